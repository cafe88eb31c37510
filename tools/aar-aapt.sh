#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources.
#  1. explodes every AAR that maven-dependency-plugin copied to $TARGET/aars
#  2. unzips each AAR's classes.jar (and libs/*.jar) into $TARGET/classes  -> on compile + test class path
#  3. runs aapt v1 once: R.java + R.txt for the app package and a resources apk (resources.arsc + compiled
#     XML + assets) for Robolectric's binary resources mode; then GenR.java writes each library's R class
#     (only that library's symbols, ids from the app's R.txt) -- aapt's --extra-packages would copy all
#     ~10k symbols into each of ~60 packages (170 MB of R.java, +30 s aapt, +30 s javac).
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}" "${APP_PACKAGE:?}"

[ -x "$(command -v "$AAPT")" ] || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

AARS="$TARGET/aars"; EXPL="$TARGET/aars-exploded"; OUT="$TARGET/aapt"; GEN="$TARGET/generated-sources/r"
CLASSES="$TARGET/classes"
mkdir -p "$EXPL" "$OUT" "$GEN" "$CLASSES"

t0=$(date +%s%3N); lap() { local t=$(date +%s%3N); echo "[aar-aapt] $1: $((t - t0)) ms"; t0=$t; }
res_args=(); asset_dirs=(); pkgs=(); fresh=()
# Library resource precedence: first -S wins in aapt v1. App first, then libraries in the order of
# tools/res-order.txt (consumers before the libraries they depend on), then any others alphabetically.
ordered=()
if [ -f "$BASEDIR/tools/res-order.txt" ]; then
  while read -r n; do [ -n "$n" ] && [ -f "$AARS/$n.aar" ] && ordered+=("$n"); done < <(grep -v '^#' "$BASEDIR/tools/res-order.txt")
fi
for f in "$AARS"/*.aar; do
  n=$(basename "$f" .aar)
  printf '%s\n' "${ordered[@]}" | grep -qxF "$n" || ordered+=("$n")
done

for n in "${ordered[@]}"; do
  f="$AARS/$n.aar"; d="$EXPL/$n"
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qq -o "$f" -d "$d"
    # aapt2-era values XML -> what aapt v1 accepts:
    #   <id name="x"/>                      -> <item type="id" name="x"/>
    #   <attr format=".." name="android:y"/> -> <attr name="android:y"/>  (framework attrs cannot be redefined)
    #   <dimen name="x">30%</dimen>          -> <item type="dimen" name="x" format="fraction">30%</item>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id(\s+name=)}{<item type="id"$1}g; s{</id>}{</item>}g;
        s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)}{$1$2}g;
        s{(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
        s{<dimen(\s+name="[^"]+")\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item type="dimen"$1 format="fraction">$2</item>}g;'
      #   forward references "@id/x" (aapt2 pre-collects ids, aapt v1 needs "@+id/x") in layouts etc.
      find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    fi
    touch "$d/.stamp"
    # classes: the reason for all this -- Maven never puts an AAR on a class path
    mkdir -p "$d/classes"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$d/classes"
    done
    rm -rf "$d/classes/module-info.class" "$d/classes/META-INF/versions" "$d/classes/META-INF/MANIFEST.MF" \
           "$d"/classes/META-INF/*.SF "$d"/classes/META-INF/*.RSA "$d"/classes/META-INF/*.DSA
    fresh+=("$d/classes")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  [ -d "$d/assets" ] && asset_dirs+=("$d/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an R class for every library that ships an R.txt (its own symbols), made by GenR.java after aapt
  if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && [ -s "$d/R.txt" ]; then pkgs+=("$p=$d/R.txt"); fi
done
lap "explode+normalize ${#fresh[@]} AARs"
# support-library names in prebuilt classes -> androidx (what Gradle's Jetifier does), then onto the class path
if [ ${#fresh[@]} -gt 0 ]; then java "$BASEDIR/tools/Jetify.java" "$BASEDIR/tools/jetifier-map.txt" "${fresh[@]}"; fi
for n in "${ordered[@]}"; do cp -ru "$EXPL/$n/classes/." "$CLASSES/"; done

lap "jetify+copy classes"

# merged assets dir (Robolectric: android_merged_assets)
rm -rf "$OUT/assets"; mkdir -p "$OUT/assets"
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$OUT/assets/"
for a in "${asset_dirs[@]}"; do cp -rn "$a/." "$OUT/assets/"; done
cp "$BASEDIR/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"

lap "assets"
rm -rf "$GEN"; mkdir -p "$GEN"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 34 \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" \
  -A "$OUT/assets" \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" \
  2> >(grep -vE '^ResourceType W' >&2)
{ set +x; } 2>/dev/null
lap "aapt package"
# packages whose R class the app code uses with symbols of other libraries (transitive R): all symbols
for p in ${FULL_R_PACKAGES//,/ }; do pkgs+=("$p=*"); done
java "$BASEDIR/tools/GenR.java" "$OUT/R.txt" "$GEN" "${pkgs[@]}"
lap "library R classes"
