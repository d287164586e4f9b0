#!/bin/sh
# Build step run by Maven: unpacks the AARs in target/aar (classes into target/classes, resources
# for aapt), makes R for the app and each library package, and tells Robolectric where they are.
set -e
cd target
res= pkgs=
mkdir -p r
for aar in aar/*.aar; do
	d=${aar%.aar}
	rm -rf "$d"
	unzip -qo "$aar" -d "$d"
	[ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
	if [ -d "$d/res" ]; then
		# aapt v1 takes no short <id name="..."/> form.
		find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
		res="$res -S $d/res"
	fi
	[ ! -s "$d/R.txt" ] || pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
	-I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -J r -F res.apk
mkdir -p test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$(cd .. && pwd)/src/main/AndroidManifest.xml" \
	"$(pwd)/res.apk" > test-classes/com/android/tools/test_config.properties
