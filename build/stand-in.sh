#!/bin/bash
# Starts the stand-in web API and sign-in service (stubs/server) on loopback until killed:
#   bash build/stand-in.sh [port=8089] [tlsPort=8443]
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/stand-in
mvn -B -q -ntp dependency:build-classpath -Dmdep.outputFile=target/stand-in.cp >/dev/null
javac -nowarn -d target/stand-in -cp "$(cat target/stand-in.cp)" $(find stubs/server -name '*.java')
exec java -cp "target/stand-in:$(cat target/stand-in.cp)" stubs.server.StandInServer "$@"
