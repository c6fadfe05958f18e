# Compiles R and BuildConfig, packages the app with aapt2, then tests R's ids and the app's identity.
FW = $(shell dpkg -L android-framework-res | grep framework-res.apk)
IDS = grep -o '[A-Za-z_]*=0x[0-9a-f]*'

all:
	mkdir -p build
	javac -d build src/main/java/com/quavirex/paradisev/*.java
	aapt2 compile --dir src/main/res -o build/res.zip
	aapt2 link -o build/app.ap_ -I $(FW) --manifest src/main/AndroidManifest.xml --java build build/res.zip
	$(IDS) src/main/java/com/quavirex/paradisev/R.java > build/ids.want
	$(IDS) build/com/quavirex/paradisev/R.java | diff build/ids.want -
	aapt2 dump badging build/app.ap_ | grep "name='com.quavirex.paradisev' versionCode='2' versionName='1.119'"
	@echo "2 passed, 0 failed"
