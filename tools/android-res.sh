#!/bin/bash
# Turns the AARs that Maven copied to target/aar/*.aar into what javac, kotlinc and Robolectric need:
#  - every classes.jar (+ libs/*.jar) unzipped into target/classes  -> on every compile and test class path
#  - app res + every AAR's res linked by aapt2 into target/resources.ap_ (binary resources for Robolectric)
#  - one R class with all ids (package aapt) + for each library package a stub R whose inner classes extend it
# The app's own R (src/main/java/com/renvovel/cn/R.java) is committed: --stable-ids, derived from it here, makes
# aapt2 give every resource that exists the id R.java names.
set -euo pipefail
T=target AAR=target/aar CLS=target/classes FLAT=target/aapt-flat GEN=target/generated-sources/aapt
ANDROID_RES=target/android-res.jar   # android-all 12 (API 31): the newest framework table Debian's aapt2 2.19 reads
APP_R=src/main/java/com/renvovel/cn/R.java
mkdir -p "$CLS" "$FLAT"

for f in "$AAR"/*.aar; do
  d=${f%.aar}
  [ "$d/.done" -nt "$f" ] && continue                    # already unpacked
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$CLS" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; done
  touch "$d/.done"
done

# Debian's aapt2 predates <macro> (material >= 1.8): inline every @macro/NAME, drop the <macro> elements.
files=$(grep -rlE '<macro |@macro/' "$AAR"/*/res 2>/dev/null || true)
if [ -n "$files" ]; then
  perl -0777 -i -pe '
    BEGIN { for my $f (@ARGV) { open my $h, "<", $f; local $/; my $s = <$h>;
              $m{$1} = $2 while $s =~ /<macro name="([^"]+)">(.*?)<\/macro>/gs } }
    1 while s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : die "unknown macro $1\n"/ge;
    s/[ \t]*<macro name="[^"]+">.*?<\/macro>\n?//gs' $files
fi

overlays=()
for r in "$AAR"/*/res; do
  n=$(basename "$(dirname "$r")"); z="$FLAT/$n.zip"
  [ "$z" -nt "$r/../.done" ] || aapt2 compile --dir "$r" -o "$z"
  overlays+=(-R "$z")
done
rm -f "$FLAT/app.zip"; aapt2 compile --dir src/main/res -o "$FLAT/app.zip"

# Stable ids from the committed R.java (styleables skipped). R field names lose the dots of style names:
# the real names come from the <style> elements of every res folder.
perl -e '
  for my $f (glob("src/main/res/values*/*.xml target/aar/*/res/values*/*.xml")) {
    open my $h, "<", $f or next; local $/; my $s = <$h>;
    while ($s =~ /<style\s+name="([^"]+)"/g) { (my $k = $1) =~ tr/./_/; $style{$k} = $1 }
  }
  my $cls;
  for (split /\n/, do { local $/; open my $h, "<", $ARGV[0]; <$h> }) {
    $cls = $1 if /\bclass (\w+)/;
    next if !$cls || $cls eq "styleable";
    while (/\bint (\w+)\s*=\s*(0x[0-9a-fA-F]+)/g) {
      my $n = $cls eq "style" && exists $style{$1} ? $style{$1} : $1;
      print "com.renvovel.cn:$cls/$n = \L$2\n";
    }
  }
' "$APP_R" > "$T/stable-ids.txt"

assets=(); for a in src/main/assets "$AAR"/*/assets; do [ -d "$a" ] && assets+=(-A "$a"); done
rm -rf "$GEN"; mkdir -p "$GEN"
aapt2 link -o "$T/resources.ap_" -I "$ANDROID_RES" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${overlays[@]}" -R "$FLAT/app.zip" "${assets[@]}" --stable-ids "$T/stable-ids.txt" \
  --java "$GEN" --custom-package aapt --emit-ids "$T/aapt-ids.txt"

# One full R (nested classes made non-final) + a stub R per library package: androidx.appcompat.R.attr.x resolves
# to aapt.R.attr.x through the superclass (javac, kotlinc and the JVM all look fields up in superclasses).
types=$(sed -n 's/^  public static final class \([a-z_]*\) {$/\1/p' "$GEN/aapt/R.java")
sed -i 's/^  public static final class /  public static class /' "$GEN/aapt/R.java"
for p in $(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$AAR"/*/AndroidManifest.xml | sort -u); do
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends aapt.R.$t {}"; done; echo "}"; } > "$GEN/${p//.//}/R.java"
done
