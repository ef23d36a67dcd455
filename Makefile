# Packs the manifest and res/ into target/app.ap_ with Debian's aapt, and compiles R.
ANDROID = /usr/share/android-framework-res/framework-res.apk
R = src/main/java/com/ralredex/a1423934421_1/R.java
ids = tr -d ' \n' < $(1) | grep -o 'int[][]*[A-Za-z_]*=[^;]*' | sort

target/app.ap_: src/main/AndroidManifest.xml src/main/res/* src/main/res/*/* $(R)
	mkdir -p target/gen
	javac -d target/classes $(R)
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(ANDROID) -F $@ -J target/gen

# Each id in R must be the one that aapt gives its resource, and the launcher must find the app.
test: target/app.ap_
	$(call ids,$(R)) > target/R.ids
	$(call ids,target/gen/R.java) | diff target/R.ids -
	aapt dump badging $< | grep "application: label='Program' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"

.PHONY: test
