#!/bin/bash
# Unpacks target/aar's AARs into target/classes, packs their and the app's resources with
# Debian's aapt into target/app.apk (Robolectric loads it) and compiles the R classes.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes r
res= pkgs=
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ ! -d "$dir/res" ] || res="$res -S $dir/res"
  pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${pkgs#:}" -J r -F app.apk
javac -nowarn -d classes $(find r -name R.java)
