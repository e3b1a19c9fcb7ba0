#!/bin/bash
# The start command: builds the app, starts the stand-in servers seeded from a data file, and runs
# the app under Robolectric from LaunchUI (src/start/java/com/ms/sourcegoods/StartApp.kt).
# Usage: bash tools/start.sh [data.json] [text to tap,another text,...]
set -euo pipefail
cd "$(dirname "$0")/.."
data=$(realpath "${1:-stubs/data/demo.json}")
mvn -B -q -Pstart test -Dstart.data="$data" -Dstart.tap="${2:-}" -Dsurefire.printSummary=false
