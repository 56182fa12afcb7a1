#!/usr/bin/env bash
# Run by Maven (generate-sources of app), after android-libs/unpack.sh. Links ../src/main/res with every
# AAR's res/ using Debian's aapt v1 against framework-res.apk, and writes:
# - target/generated-sources/r: R.java for com.lorritec.android and each package in r-packages.txt (comments
#   stripped: they make up most of aapt's output and slow javac down)
# - target/resources.ap_: the linked resources (and ../src/main/assets if it exists) that Robolectric loads
# - target/test-classes/com/android/tools/test_config.properties: tells Robolectric where both are
set -euo pipefail
app="$(cd "$(dirname "$0")" && pwd)"
root="$(dirname "$app")"
t="$app/target"
libs="$root/android-libs/target"
r="$t/generated-sources/r"
rm -rf "$r" && mkdir -p "$r"

args=()
[ -d "$root/src/main/res" ] && args+=(-S "$root/src/main/res")
for d in "$libs"/aar/*/res; do args+=(-S "$d"); done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${args[@]}" -J "$r" -F "$t/resources.ap_" \
  --extra-packages "$(cat "$libs/r-packages.txt")"

find "$r" -name R.java -exec perl -0777 -pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.lorritec.android
EOF
