#!/usr/bin/env bash
# Unzips the classes of the AARs that Maven copied into target/aars/{main,all}: main ones into
# target/classes, test-only ones into target/test-classes. Lays out each main AAR's res/ with its
# package name under target/aar-res/ for the app's aapt run.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf classes test-classes aar-res
mkdir -p classes test-classes aar-res
for aar in aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  out=test-classes
  [ -e "aars/main/$name.aar" ] && out=classes
  tmp=$(mktemp -d)
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
  if [ "$out" = classes ] && [ -s "$tmp/R.txt" ]; then
    mkdir -p "aar-res/$name/res"
    [ -d "$tmp/res" ] && cp -r "$tmp/res/." "aar-res/$name/res/"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "aar-res/$name/package"
  fi
  rm -rf "$tmp"
done
