#!/bin/sh
# Unpacks each .aar in target/aar: its classes into target/classes, its res beside it; then aapt
# makes the resource table target/resources.ap_ and R for the app and for every library with res.
set -e
cd "$(dirname "$0")/target"
rm -rf r aars && mkdir -p r aars classes
res="-S ../src/main/res" packages=com.renbevia.velderioModule
for aar in aar/*.aar; do
  dir=aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then
    res="$res -S $dir/res"
    packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_
