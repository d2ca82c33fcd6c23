#!/usr/bin/env bash
# Maven puts no AAR on a class path. This unpacks each AAR that Maven copied to TARGET/aar-files:
# its classes.jar (and libs/*.jar) into TARGET/classes, so they are on every class path, and its
# res/ and manifest into TARGET/aar/NAME; classes still naming the old support library get their
# androidx names (build/jetify.py). Then Debian's aapt links the app's resources with the
# AARs' and writes final-id R classes for the app, for com.rich.admixed and for every AAR package
# (TARGET/generated-sources/r), and the resource APK, with the app's assets (src/main/assets), that
# Robolectric loads (TARGET/resources.ap_).
# Usage: aars.sh TARGET
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
res_args=(-S "$root/src/main/res")
packages=com.rich.admixed
mkdir -p "$target/classes" "$target/generated-sources/r"
for aar in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    # this aapt knows <item type="id"> but not the newer <id> tag
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x "META-INF/*" -d "$target/classes" >/dev/null
    done
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
python3 "$root/build/jetify.py" "$target/classes"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$packages" -F "$target/resources.ap_"
