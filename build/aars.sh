#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar: their classes.jar and
# libs/*.jar into target/classes (Maven puts no AAR on a class path), their res/ and manifest
# into target/aar/<name>/ for build/resources.sh. The test libraries' AARs, in target/aar-test,
# go into target/test-classes, and their resources stay out of the app's.
set -euo pipefail
cd "$(dirname "$0")/.."
unpack() {
local dir=$1 out=$2 stamp=$1/.unpacked
if [ -f $stamp ] && [ -z "$(find $dir -maxdepth 1 -name '*.aar' -newer $stamp)" ] && [ -d $out/androidx ]; then return 0; fi
mkdir -p $out
for f in $dir/*.aar; do
  d=$dir/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"
  unzip -qq -o "$f" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$d" || [ $? = 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.version' -d $out || [ $? = 11 ]; }
  done
done
touch $stamp
}
unpack target/aar target/classes
unpack target/aar-test target/test-classes
