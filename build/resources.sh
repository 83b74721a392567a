#!/bin/bash
# Makes R (for the app's packages and each library's) and BR, compiled into target/classes, and
# the compiled resources that Robolectric loads, with Debian's aapt (apt-get install aapt android-framework-res).
# aapt 1 rejects some constructs of newer library resources; each gets a small filter first.
set -euo pipefail
cd "$(dirname "$0")/.."
fw=/usr/share/android-framework-res/framework-res.apk
gen=target/generated-sources/r
lib=target/aar-res
out=target/resources
pkg=com.selvozo.sectoralarm
app_packages="com.selvozo com.selvozo.crow com.selvozo.tc com.selvozo.ui"
rm -rf $gen $lib $out; mkdir -p $gen $lib $out

# library res, filtered
packages=""
for d in target/aar/*/; do
  name=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] || continue
  packages="$packages:$p"
  mkdir -p $lib/$name
  cp -r "$d/res" $lib/$name/
  # folders for API 31 and newer: aapt 1 knows API 30 at most
  find $lib/$name/res -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
done
# <macro>: paste its body at each @macro/ use; <id name/> as <item type="id">; android: attributes in a
# styleable without format=; percentage dimens as items; android:lStar out of ColorStateListItem
perl -0777 -i -pe '
  s{<attr name="android:lStar"\s*/>}{}g if /declare-styleable name="ColorStateListItem"/;
  s{<attr\s+format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g; s{(<attr name="android:[^"]*")\s+format="[^"]*"}{$1}g;
  s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<dimen name="([^"]*)">([0-9.]+%)</dimen>}{<item type="dimen" name="$1" format="fraction">$2</item>}g;
' $(find $lib -path '*/values*' -name '*.xml')
macros=$(find $lib -path '*/values*' -name '*.xml' -exec grep -l '<macro ' {} +)
if [ -n "$macros" ]; then
  grep -ho '<macro name="[^"]*">[^<]*</macro>' $macros | sed 's|<macro name="\([^"]*\)">\([^<]*\)</macro>|s#@macro/\1"#\2"#g; s#@macro/\1<#\2<#g;|' > target/macros.sed
  perl -0777 -i -pe 's{\s*<macro name="[^"]*">[^<]*</macro>}{}g' $macros
  find $lib -name '*.xml' -exec grep -l '@macro/' {} + | xargs -r sed -i -f target/macros.sed
fi
# @id/x used before its definition: @+id/x outside values
find $lib -name '*.xml' -not -path '*/values*' -exec grep -l '"@id/' {} + | xargs -r sed -i 's|"@id/|"@+id/|g'

# the app's res as aapt 1 takes it: data-binding layouts stripped to their view tree, as the data-binding
# compiler does, and the navigation graphs, a folder aapt 1 doesn't know, as xml (R.navigation is added after)
app_res=target/res
rm -rf $app_res; cp -r src/main/res $app_res
{ grep -l '<layout' $app_res/layout*/*.xml 2>/dev/null || true; } | xargs -r perl -0777 -i -pe '
  if (s{<layout\b([^>]*)>}{}) { my $ns = $1;
    s{\s*<data\b[^>]*/>}{}s; s{\s*<data\b.*?</data>}{}s; s{</layout>\s*$}{\n};
    s{^((?:<\?xml[^>]*\?>)?(?:\s|<!--.*?-->)*)<([\w.]+)}{$1<$2$ns}s; }'
export NAV_GRAPHS=""
if [ -d $app_res/navigation ]; then
  NAV_GRAPHS=$(ls $app_res/navigation | sed 's/\.xml$//' | tr '\n' ' ')
  sed -i 's|"@id/|"@+id/|g' $app_res/navigation/*.xml   # a destination named before its definition
  mkdir -p $app_res/xml; mv $app_res/navigation/* $app_res/xml/; rmdir $app_res/navigation
  { grep -rl "@navigation/" $app_res || true; } | xargs -r sed -i "s|@navigation/|@xml/|g"   # graphs named in layouts
fi

res_args=(-S $app_res)
for d in $lib/*/res; do res_args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $fw "${res_args[@]}" \
  --extra-packages "${packages#:}:${app_packages// /:}" \
  -J $gen -F $out/resources.ap_
# R without javadoc; ColorStateListItem_android_lStar gets the real attribute, which core reads
find $gen -name R.java -print0 | xargs -0 perl -0777 -i -p build/r.pl
# BR: data binding's variable ids, from the <variable> names in the layouts (0 is _all)
for p in com.selvozo.crow; do
  mkdir -p $gen/${p//.//}
  { echo "package $p;"; echo "public class BR {"; echo "  public static final int _all = 0;"
    { grep -rhoE '<variable[^>]*name="[^"]*"' src/main/res/layout* 2>/dev/null || true; } | sed 's/.*name="\([^"]*\)".*/\1/' | sort -u |
      awk '{ printf "  public static final int %s = %d;\n", $1, NR }'
    echo "}"; } > $gen/${p//.//}/BR.java
done
# R and BR are compiled here, once, onto the class path of the Kotlin and Java compiles
find $gen -name '*.java' > target/r-sources.txt
javac -J-Xmx4g -nowarn -proc:none --release 17 -d target/classes @target/r-sources.txt
# what Robolectric reads to find the compiled resources
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=$pkg
PROPS
