#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar (their classes into target/classes), then has
# Debian's aapt make R for the app and for each library with resources of its own. $1: framework-res.apk
set -e
mkdir -p target/classes target/generated-sources/r
res="" packages=""
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    # aapt v1 reads neither <id name=".."/> nor format= on android: attrs
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=("[^"]*") *\/>/<item type="id" name=\1\/>/g' -e '/name="android:/s/ format="[^"]*"//' {} +
    res="$res -S $dir/res"
  fi
  [ ! -s "$dir/R.txt" ] || packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I "$1" -J target/generated-sources/r --extra-packages "${packages#:}" -F target/resources.ap_
