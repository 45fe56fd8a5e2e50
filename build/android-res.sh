#!/bin/sh
# Unpacks the AARs (classes into target/classes), links src/main/res with their res through
# Debian's aapt (R for the app and for each library package) and writes the properties file
# Robolectric reads for binary resources. Run by exec-maven-plugin in generate-sources.
set -eu
T=$1; RPKG=$2; ASM=${3:-}
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-unpacked; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes"
S=""; P=""
for f in "$T"/aar/*.aar; do
  d=$X/$(basename "$f" .aar)
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -x 'META-INF/*' -d "$T/classes" 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # what aapt2 accepts and aapt v1 does not: <id name=.../>, a format on android: attrs
    # inside declare-styleable, and @id/ references ahead of the @+id/ that defines them
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:\([^"]*\)"/>#<attr name="android:\1"/>#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
# the pre-AndroidX libraries (material-dialogs 0.9.x, its progress bar) pointed at AndroidX
java -cp "$ASM" build/Jetify.java "$T/classes" com/afollestad/materialdialogs me/zhanghai/android/materialprogressbar
find "$X" -path '*/res/layout*' -name '*.xml' -exec sed -i \
  -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g' \
  -e 's#android\.support\.v7\.widget\.#androidx.appcompat.widget.#g' {} +
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay --custom-package "$RPKG" --extra-packages "${P#:}" \
  -M src/main/AndroidManifest.xml -S src/main/res $S $A -I "$FW" \
  -J "$GEN" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$RPKG
EOP
