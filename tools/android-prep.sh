#!/usr/bin/env bash
# Unpacks AARs, puts their classes on the class paths, generates R.java + resources.ap_ with aapt v1.
set -euo pipefail
BASE="$1"; TARGET="$2"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
LIB_PKGS="com.lorvadex.module_common:com.okoj.excel_lib_rary" # the project's library packages (res in src/main/res)
AAR="$TARGET/aar"; GEN="$TARGET/generated-sources/r"
CLASSES="$TARGET/classes"; TEST_CLASSES="$TARGET/test-classes"
mkdir -p "$AAR" "$CLASSES" "$TEST_CLASSES"

unpack() { # $1 = aar file, $2 = class dir
  local name; name=$(basename "$1" .aar)
  local d="$AAR/$name"
  if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$1" -d "$d"
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    if unzip -Z1 "$j" | grep -q '^META-INF/'; then unzip -q -o "$j" -d "$2" -x 'META-INF/*'; else unzip -q -o "$j" -d "$2"; fi
  done
  return 0
}
for f in "$TARGET"/aar-files/*.aar; do unpack "$f" "$CLASSES"; done
if compgen -G "$TARGET/aar-test-files/*.aar" > /dev/null; then
  for f in "$TARGET"/aar-test-files/*.aar; do unpack "$f" "$TEST_CLASSES"; done
fi

S=(-S "$BASE/src/main/res")
PKGS="$LIB_PKGS"
for f in "$TARGET"/aar-files/*.aar; do
  d="$AAR/$(basename "$f" .aar)"
  hasres=0; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && hasres=1
  [ $hasres = 1 ] && S+=(-S "$d/res")
  if [ $hasres = 1 ] || [ -s "$d/R.txt" ]; then
    PKGS="$PKGS:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${S[@]}" \
  -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --extra-packages "$PKGS" \
  -F "$TARGET/resources.ap_"
# directory entries for the asset folders, so that AssetManager.list() reports sub-folders as a device does
( cd "$BASE/src/main" && find assets -mindepth 1 -type d | sed 's|$|/|' | zip -q "$TARGET/resources.ap_" -@ )
