#!/bin/sh
# Unzips each AAR that copy-dependencies put in target/aar: its classes into target/classes, its
# resources and manifest into target/aar-res/<name> for aapt (which wants <item type="id">).
set -e
cd "$(dirname "$0")/target"
for a in aar/*.aar; do
  d=aar-res/$(basename "$a" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d"
  unzip -qo "$a" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
done
