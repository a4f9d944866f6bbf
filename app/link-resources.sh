#!/usr/bin/env bash
# Links the app's resources with those of the served AARs (laid out by libs/unpack-aars.sh) using
# Debian's aapt: R classes for the app and each library package go to the build folder's src/
# (the first argument, by default target), the resource apk to its resources.apk, and
# Robolectric's test_config.properties points at both.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$app")
t="${1:-$app/target}"
rm -rf "$t/lib-res"
mkdir -p "$t/lib-res" "$t/src" "$t/test-classes/com/android/tools"
overlays=()
packages=()
for d in "$top"/libs/target/aar-res/*/; do
  name=$(basename "$d")
  cp -r "$d/res" "$t/lib-res/$name"
  # aapt v1 knows no <id name="x"/>, and framework-res (API 29) no android:lStar.
  { grep -rlE '<id name=|android:lStar' "$t/lib-res/$name" || true; } | xargs -r sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
    -e '/<attr name="android:lStar"\s*\/>/d' -e 's#android:lStar#lStar#g'
  overlays+=(-S "$t/lib-res/$name")
  packages+=("$(cat "$d/package")")
done
assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${overlays[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$t/src" -F "$t/resources.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.brasario.checador
PROPS
