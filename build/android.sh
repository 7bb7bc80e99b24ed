#!/usr/bin/env bash
# Android steps Maven has no plugin for here: aapt links the resources (ids pinned to R.java),
# the libraries' classes go to target/classes, and kotlinc (with the Android Extensions plugin) compiles the Kotlin sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; RES=src/main/res; RJAVA=src/main/java/com/example/freelogomaker/R.java
GEN=$T/generated-res/values; RGEN=$T/generated-sources/r
mkdir -p "$GEN" "$RGEN" $T/classes

# public.xml: every resource the project defines keeps the id R.java gives it; ids.xml declares R.java's ids.
awk '/public static final class [a-z]+ /{t=$5} t!="styleable" && /public static final int [A-Za-z0-9_]+ = /{sub(";","",$7); print t, $5, $7}' $RJAVA > $T/r-ids.txt
{
  for d in $RES/*/; do
    type=$(basename "$d"); type=${type%%-*}
    [ "$type" = values ] || for f in "$d"*; do n=$(basename "$f"); echo "$type ${n%%.*} ${n%%.*}"; done
  done
  grep -ho '<\(color\|string\|style\|attr\) name="[^"]*"' $RES/values*/*.xml | sed 's/<\([a-z]*\) name="\([^"]*\)"/\1 \2/' |
    while read -r type name; do echo "$type ${name//./_} $name"; done
  awk '$1=="id"{print "id", $2, $2}' $T/r-ids.txt
} | sort -u > $T/defined.txt
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  awk '$1=="id"{printf "  <item type=\"id\" name=\"%s\"/>\n", $2}' $T/r-ids.txt
  echo '</resources>'
} > $GEN/ids.xml
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  # this aapt keeps type 1 for attr, where R.java has anim: an attr there refers to each anim
  awk 'NR==FNR{id[$1" "$2]=$3; next} ($1" "$2) in id {t=$1; n=$3; if (t=="anim") {printf "  <item type=\"attr\" name=\"anim_%s\">@anim/%s</item>\n", n, n; t="attr"; n="anim_" n}
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, id[$1" "$2]}' $T/r-ids.txt $T/defined.txt
  echo '</resources>'
} > $GEN/public.xml

# the libraries (.aar) unpacked, each in its own folder
mkdir -p $T/aar
for a in $(tr ':' '\n' < $T/classpath.txt | grep '\.aar$'); do
  d=$T/aar/$(basename "$a" .aar); [ -d "$d" ] || unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
done
sed -i 's|<id name=|<item type="id" name=|' $T/aar/*/res/values/values.xml  # aapt2 syntax this aapt lacks

# aapt: the app's resources with every library's, into the package Robolectric loads
args=(); pkgs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2); pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.example.freelogomaker$' | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $RES -S $T/generated-res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -J $RGEN -F $T/app.ap_ --extra-packages "$extra"
rm -f $RGEN/com/example/freelogomaker/R.java

# the libraries' classes (test-only ones for the tests), then the Kotlin sources
mkdir -p $T/test-classes
for a in $(tr ':' '\n' < $T/test-classpath.txt | grep '\.aar$' | grep -vxFf <(tr ':' '\n' < $T/classpath.txt)); do
  unzip -p "$a" classes.jar > $T/test-aar.jar && unzip -qo $T/test-aar.jar -x 'META-INF/*' -d $T/test-classes 2>/dev/null || true
done
for j in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d $T/classes 2>/dev/null || true; done
KC=$(ls $T/kotlinc/*.jar | grep -v android-extensions | paste -sd:)
java -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -Xskip-metadata-version-check -no-stdlib -nowarn -Xnullability-annotations=@android.annotation:ignore \
  -cp "$(cat $T/classpath.txt):$T/classes" -d $T/classes \
  -Xplugin=$(ls $T/kotlinc/kotlin-android-extensions-*.jar) \
  -P plugin:org.jetbrains.kotlin.android:package=com.example.freelogomaker \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/$RES" \
  src/main/java stubs $RGEN
