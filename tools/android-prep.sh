#!/bin/bash
# Android inputs for a plain Maven + Robolectric build. exec-maven-plugin runs it at
# generate-sources, after maven-dependency-plugin copied every AAR to target/aar/<scope>/.
#   1. unzips every AAR; classes.jar (+ libs/*.jar) go to target/classes (compile/runtime
#      AARs) or target/test-classes (test-only AARs such as androidx.test:monitor), which
#      Maven already has on the compile and test class paths;
#   2. makes the AARs' aapt2-era res/ acceptable to Debian's aapt v1 (tools/aapt1-compat.pl);
#      res dirs qualified -v30 and up are dropped: they name API 31+ framework resources;
#   3. aapt package: app res + every AAR res -> target/resources.ap_ (+ assets) and the app's
#      R.java (fields final, so switch/case on R.id works);
#   4. writes a tiny R for each library package whose inner classes extend the app's R inner
#      classes (JVM field resolution finds androidx.core.R$attr.foo in the superclass);
#   5. writes com/android/tools/test_config.properties for Robolectric's binary resources
#      (4.18.1 reads android_merged_manifest, android_resource_apk, android_custom_package).
# Usage: android-prep.sh <target dir> <AndroidManifest.xml> <res dir> [assets dir]
set -euo pipefail
T=$1 MANIFEST=$2 RES=$3 ASSETS=${4:-}
HERE=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip perl; do
  command -v $tool >/dev/null || { echo "android-prep: '$tool' missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "android-prep: $FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

X=$T/aar-exploded GEN=$T/generated-sources/aapt
rm -rf "$X" "$GEN"
mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

RES_ARGS=() LIB_PKGS=()
for aar in "$T"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  cls=$T/classes; [ "$scope" = test ] && cls=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$cls"; fi
  done
  [ "$scope" = test ] && continue
  if [ -d "$d/res" ]; then
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
      -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
    RES_ARGS+=(-S "$d/res")
  fi
  LIB_PKGS+=("$(perl -ne 'if (/\bpackage="([^"]+)"/) { print $1; exit }' "$d/AndroidManifest.xml")")
done
LIB_PKGS+=(com.hysz.basemodule)   # the base module's resource package
perl "$HERE/aapt1-compat.pl" "$X"/*/res

ASSET_ARGS=(); if [ -n "$ASSETS" ] && [ -d "$ASSETS" ]; then ASSET_ARGS=(-A "$ASSETS"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" -I "$FW" \
  -J "$GEN" -F "$T/resources.ap_"

APP_PKG=$(perl -ne 'if (/\bpackage="([^"]+)"/) { print $1; exit }' "$MANIFEST")
APP_R=$GEN/${APP_PKG//.//}/R.java
perl -pi -e '
  s/public static final class (\w+) \{/public static class $1 {/;   # let library R classes extend them
  s/^(\s*)public static final int ColorStateListItem_lStar\s*=\s*(\d+);/$&\n$1public static final int ColorStateListItem_android_lStar=$2;/;
' "$APP_R"
INNER=$(perl -ne 'print "$1\n" if /public static class (\w+) \{/' "$APP_R")
for pkg in $(printf '%s\n' "${LIB_PKGS[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  f=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"
    echo "public final class R {"
    for c in $INNER; do echo "  public static final class $c extends $APP_PKG.R.$c {}"; done
    echo "}"; } > "$f"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(readlink -f "$MANIFEST")
android_resource_apk=$(readlink -f "$T/resources.ap_")
android_custom_package=$APP_PKG
EOF
rm -rf "$T/aar"   # copy-dependencies re-copies next build, so a changed version leaves no stale .aar
echo "android-prep: $((${#RES_ARGS[@]} / 2)) AAR res dirs, R for $APP_PKG + $(printf '%s\n' "${LIB_PKGS[@]}" | sort -u | wc -l) library packages"
