#!/usr/bin/env bash
# Run by Maven (process-resources of android-libs) after the AARs were copied to target/aar-files.
# - unpacks each AAR into target/aar/<group.artifact-version>/
# - merges every classes.jar and libs/*.jar into target/classes (the module's output, which the app depends on);
#   androidx.test AARs go to target/test-aar-classes instead (Robolectric's runtime, on the app's test class path)
# - makes the AARs' res/ acceptable to Debian's aapt v1 (see the three fixes below)
# - writes target/r-packages.txt: the library packages whose R the merged classes use (for aapt --extra-packages)
set -euo pipefail
t="$(cd "$(dirname "$0")" && pwd)/target"
rm -rf "$t/aar" "$t/classes" "$t/test-aar-classes"
mkdir -p "$t/aar" "$t/classes" "$t/test-aar-classes"

for f in "$t"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d="$t/aar/$name"
  unzip -qo "$f" -d "$d"
  case "$name" in androidx.test.*) out="$t/test-aar-classes" ;; *) out="$t/classes" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
done

# aapt v1 fixes, applied to the unpacked copies only:
# 1. <id name="x"/> in values files (lifecycle, savedstate) -> <item type="id" name="x"/>
# 2. <attr format="..." name="android:x"/> inside a declare-styleable (constraintlayout) -> no format
# 3. a layout's @id/x before the @+id/x that declares it (material) -> every layout reference written as @+id/x
find "$t/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name=#<item type="id" name=#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$t/aar" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

pkgs=()
for m in "$t"/aar/*/AndroidManifest.xml; do
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$m" | head -n 1)
  [ -n "$pkg" ] && [ -d "$(dirname "$m")/res" ] || continue
  if grep -rqF --include='*.class' "${pkg//.//}/R\$" "$t/classes"; then pkgs+=("$pkg"); fi
done
(IFS=:; echo "${pkgs[*]}") > "$t/r-packages.txt"
