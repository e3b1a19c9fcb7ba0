#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the compile class path
# (target/classes), and makes R for the app, its library and each AAR with Debian's aapt, as
# Android's build would. Writes the config that Robolectric reads to find the resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
rm -rf $T/aar-x && mkdir -p $T/aar-x
res_args=(); packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  unzip -qq -o "$aar" -d "$dir"
  [ -s "$dir/classes.jar" ] && { unzip -qq -o "$dir/classes.jar" -d $T/classes 2>/dev/null || [ $? -eq 1 ]; }
  for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qq -o "$lib" -d $T/classes; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 knows neither <id name=> in values nor a bare @id/ reference to an id made elsewhere
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
# Classes built for the support library (SmartRefreshLayout's kernel) get AndroidX names, as jetifier gives them
{ grep -rlZ --include='*.class' 'android/support/' $T/classes || true; } | xargs -0r java tools/Jetify.java
extra=$(IFS=:; echo "${packages[*]}"):com.ms.mvvmpower
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ms.sourcegoods
EOF
