#!/bin/bash
# Unpacks the AARs that Maven copied into target/aar (target/aar-test for test scope): their
# classes go to target/classes (target/test-classes), their res/ folders are linked with the
# app's own by aapt, which writes R.java and target/shanhaijin.ap_; then writes the file through
# which Robolectric finds the app's resources, manifest and assets.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
RES=()
PKGS=()
for a in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  [ -f "$a" ] || continue
  case "$a" in */aar-test/*) [ -f "$T/aar/$(basename "$a")" ] && continue ;; esac
  n=$(basename "$(dirname "$a")")-$(basename "$a" .aar)
  d="$T/aar-x/$n"
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  out="$T/classes"
  case "$n" in aar-test-*) out="$T/test-classes" ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  case "$n" in aar-test-*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/shanhaijin.ap_" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
# The first commit's own Manifest.java stands; drop the one aapt writes for declared permissions.
rm -f "$T/generated-sources/r/com/talrevex/dandy/shanhaijin/Manifest.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/shanhaijin.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.talrevex.dandy.shanhaijin
PROPS
