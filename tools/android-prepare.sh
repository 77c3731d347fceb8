#!/usr/bin/env bash
# 1. Unzips every target/aars/*.aar (copied there by maven-dependency-plugin) into target/aars/<name>/
#    and extracts its classes.jar and libs/*.jar into target/classes (Maven puts no AAR on a class path).
# 2. Runs Debian's aapt (v1) over the app's res/ plus the res/ of every unpacked AAR:
#   - R.java for the app package (all IDs) and a small R.java for every AAR package (its own R.txt symbols)
#   - target/robolectric/resources.ap_  (compiled resources, for Robolectric's binary-resources mode)
#   - target/robolectric/AndroidManifest.xml (app manifest + src/test/AndroidManifest-extra.xml, for Robolectric)
# Called by exec-maven-plugin in generate-sources; env: AAPT FRAMEWORK_RES AAR_DIR OUT CLASSES BASEDIR
set -euo pipefail
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
BASEDIR=${BASEDIR:-$(pwd)}
OUT=${OUT:-$BASEDIR/target}
AAR_DIR=${AAR_DIR:-$OUT/aars}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
CLASSES=${CLASSES:-$OUT/classes}
GEN=$OUT/generated-sources/aapt
RO=$OUT/robolectric

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

# android: attributes that Debian's framework-res.apk (API 29) knows
mkdir -p "$RO"
FW_ATTRS=$RO/framework-attrs.txt
if [ ! -s "$FW_ATTRS" ]; then
  "$AAPT" dump resources "$FRAMEWORK_RES" | grep -o 'spec resource 0x[0-9a-f]* android:attr/[A-Za-z0-9_]*' \
    | sed 's#.*android:attr/##' | sort -u > "$FW_ATTRS"
fi

# ---- 1. AAR code -> target/classes (META-INF/*.kotlin_module must come along: kotlinc needs them
#         to find top-level functions such as setContent{} in a class directory)
mkdir -p "$CLASSES"
for aar in "$AAR_DIR"/*.aar; do
  [ -e "$aar" ] || continue
  d=${aar%.aar}
  mark="$CLASSES/.aar-$(basename "$d")"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      # framework-res.apk of Debian is API 29: drop resource folders qualified for API 30+ (-v30, -v31, ...),
      # they reference android: attributes aapt cannot find there
      find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
      # aapt v1 knows neither aapt2's <macro> (put each @macro/x's value in its place) nor a format given again
      # for an android: attribute in a styleable, nor ids used before they are declared
      python3 - "$d/res" <<'PY'
import os, re, sys
files = [os.path.join(r, f) for r, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
text = {f: open(f, encoding='utf-8').read() for f in files}
macros = {}
for t in text.values():
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t))
for f, t in text.items():
    n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    for _ in range(3):
        n = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), n)
    n = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', n)
    n = re.sub(r'>([0-9.]+)%</dimen>', r'>\1dp</dimen>', n)   # aapt v1 takes no fraction as a dimen
    if '/layout' in f:   # aapt v1 wants @+id for an id that is used before it is declared
        n = n.replace('="@id/', '="@+id/')
    if n != t:
        open(f, 'w', encoding='utf-8').write(n)
PY
      # aapt v1 does not know aapt2's <id name="x"/> shorthand
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
      # drop uses of android: attributes newer than API 29 (e.g. android:lStar of API 31 in androidx.core)
      for a in $(grep -rhoE '(android:[A-Za-z0-9_]+=|name="android:[A-Za-z0-9_]+")' --include='*.xml' "$d/res" \
                 | sed -E 's/name="android:([^"]+)"/\1/; s/android:([A-Za-z0-9_]+)=/\1/' | sort -u | grep -vxF -f "$FW_ATTRS" || true); do
        find "$d/res" -name '*.xml' -exec sed -i -E "/<attr name=\"android:$a\"[^>]*\/>/d; /<item name=\"android:$a\">.*<\/item>/d; s/ android:$a=\"[^\"]*\"//g" {} +
      done
    fi
  fi
  if [ ! -f "$mark" ] || [ "$aar" -nt "$mark" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
    done
    touch "$mark"
  fi
done

# ---- 2. aapt
stamp=$RO/.stamp
if [ -f "$stamp" ] && [ -z "$(find "$BASEDIR/src/main/res" "$MANIFEST" "$BASEDIR/src/test/AndroidManifest-extra.xml" "$AAR_DIR" "$0" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  exit 0   # up to date
fi

rm -rf "$GEN" && mkdir -p "$GEN" "$RO"
res_args=(-S "$BASEDIR/src/main/res")
declare -A symfiles=()   # AAR package -> its R.txt files
for d in "$AAR_DIR"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then symfiles[$pkg]="${symfiles[$pkg]:-} $d/R.txt"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done

# Manifest for Robolectric (and for aapt: Robolectric reads the manifest compiled into resources.ap_)
# = app manifest + test-only entries (e.g. the ComponentActivity that ui-test-manifest would add)
if [ -f "$BASEDIR/src/test/AndroidManifest-extra.xml" ]; then
  awk -v extra="$BASEDIR/src/test/AndroidManifest-extra.xml" \
    '/<\/application>/ { while ((getline line < extra) > 0) print line } { print }' "$MANIFEST" > "$RO/AndroidManifest.xml"
else
  cp "$MANIFEST" "$RO/AndroidManifest.xml"
fi

# The app's R.java (all resources, final IDs) + R.txt + resources.ap_
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$RO/AndroidManifest.xml" "${res_args[@]}" -I "$FRAMEWORK_RES" \
  -J "$GEN" --output-text-symbols "$RO" \
  -F "$RO/resources.ap_" \
  --min-sdk-version 24 --target-sdk-version 35

# One small R class per AAR package: the symbols of the AAR's R.txt with the IDs aapt gave them
# (what AGP does; --extra-packages would write every ID into every package: 89 x 2000 fields, slow javac)
for pkg in "${!symfiles[@]}"; do
  dir="$GEN/${pkg//.//}"; mkdir -p "$dir"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3
                if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); arr[key] = v } else { val[key] = $4 }
                next }
    { key = $2 " " $3
      if (key in seen) next
      if ($1 == "int[]" && (key in arr)) { seen[key]; out[$2] = out[$2] "    public static final int[] " $3 " = " arr[key] ";\n" }
      else if ($1 == "int") {
        # symbol of a stripped API 30+ resource (e.g. ColorStateListItem_android_lStar): reuse the
        # non-android twin (ColorStateListItem_lStar) if any, else 0
        if (key in val) v = val[key]
        else { alt = key; sub(/_android_/, "_", alt); v = (alt in val) ? val[alt] : 0 }
        seen[key]; out[$2] = out[$2] "    public static final int " $3 " = " v ";\n" } }
    END { print "package " pkg ";\n\n/** Generated by tools/android-prepare.sh from R.txt. */\npublic final class R {"
          for (t in out) { print "  public static final class " t " {"; printf "%s", out[t]; print "  }" }
          print "}" }' "$RO/R.txt" ${symfiles[$pkg]} > "$dir/R.java"
done

touch "$stamp"
echo "aapt: R.java for $(find "$GEN" -name R.java | wc -l) packages, $RO/resources.ap_"
