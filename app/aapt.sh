#!/bin/sh
# Makes R and the resource package that Robolectric loads (target/resources.ap_) with aapt v1,
# from the app's resources and those of each AAR.
set -e
cd "$(dirname "$0")"
mkdir -p target/generated-sources/r
libs=""
for r in ../libs/target/aar-res/*/res; do libs="$libs -S $r"; done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $libs \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.recyclerview:androidx.fragment:androidx.navigation:androidx.navigation.common:androidx.navigation.fragment:androidx.savedstate:androidx.lifecycle.viewmodel:androidx.lifecycle.runtime:com.bumptech.glide
