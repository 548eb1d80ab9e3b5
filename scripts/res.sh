#!/usr/bin/env bash
# Resources and AAR classes for the Maven build (run by the pom in generate-sources; $1 = target dir).
# - puts each unpacked AAR's classes.jar (and libs/*.jar) on the class path, in target/classes;
# - copies each AAR's res/ with the three rewrites Debian's aapt 1 needs (see ../shared/deps.md);
# - links src/main/res, stubs/res and the AARs' res against Debian's framework-res.apk into R.java files
#   (the app's packages and each library's) and a resources.ap_ that Robolectric loads through
#   com/android/tools/test_config.properties.
set -euo pipefail
T=$(realpath -m "$1")
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar-res" "$T/generated-sources/r"
stamp="$T/aar-res/.done"
S=()
pkgs=com.calmeno.clb
for f in "$T"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  a="$T/aars/$name"
  [ -f "$stamp" ] || { rm -rf "$a"; mkdir -p "$a"; unzip -qo "$f" -d "$a"; }
  dest="$T/classes"
  case "$name" in monitor-*) dest="$T/test-classes" ;; esac
  if [ ! -f "$stamp" ]; then
    for j in "$a"/classes.jar "$a"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*'
    done
  fi
  [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ] || continue
  case "$name" in monitor-*) continue ;; esac
  r="$T/aar-res/$name"
  if [ ! -f "$stamp" ]; then
    rm -rf "$r"; cp -r "$a/res" "$r"
    find "$r" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g'
    find "$r" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
  fi
  S+=(-S "$r")
  p=$(grep -o 'package="[^"]*"' "$a/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs="$pkgs:$p"
done
touch "$stamp"
# Data binding: the <layout> files of src/main/res in the plain form the data-binding step writes for the
# build (no <layout>/<data>; the root tagged "layout/<name>_0", which DataBinderMapperImpl checks), linked
# ahead of src/main/res (aapt takes the first -S that has a resource), so LayoutInflater can inflate them.
db="$T/databinding-res"
rm -rf "$db"; mkdir -p "$db/layout"
python3 - src/main/res/layout "$db/layout" <<'PY'
import os, re, sys
src, out = sys.argv[1], sys.argv[2]
for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
    t = open(os.path.join(src, f), encoding='utf-8').read()
    if not f.endswith('.xml') or not re.search(r'^<layout\b', t, re.M):
        continue
    body = re.sub(r'\s*<data>.*?</data>', '', t, flags=re.S)
    body = re.sub(r'^(<\?xml[^>]*>)?\s*<layout[^>]*>\s*', '', body).replace('</layout>', '').strip()
    body = re.sub(r'^<([\w.]+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android" '
                  r'android:tag="layout/%s_0"' % f[:-4], body, count=1)
    open(os.path.join(out, f), 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')
PY
app=(-S "$db")
for d in src/main/res stubs/res; do [ -d "$d" ] && app+=(-S "$d"); done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
[ -f stubs/res-packages.txt ] && pkgs="$pkgs:$(tr '\n' ':' < stubs/res-packages.txt)"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${app[@]}" "${S[@]}" "${assets[@]}" \
  -I "$FW" --extra-packages "${pkgs%:}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" 2>&1 | grep -v -e 'iCCP' -e '^libpng' >&2 || true
[ -f "$T/generated-sources/r/com/calmeno/tatavet/R.java" ] || { echo "aapt failed" >&2; exit 1; }
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$T/resources.ap_
android_merged_assets=$(realpath -m src/main/assets)
EOF
