#!/bin/bash
# The one command: installs what the build needs, builds and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/setup.sh
mvn -B -ntp test "$@"
