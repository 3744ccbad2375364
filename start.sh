#!/usr/bin/env bash
# Starts an activity of the manifest under Robolectric and applies the given steps, e.g.
#   ./start.sh com.taltedex.toolbox.activity.Rc4Activity type:textInputEditText=hi type:textInputEditText1=key click:button1
set -euo pipefail
cd "$(dirname "$0")"
class=$1; shift
steps=$(printf '%s\001' "$@"); steps=${steps%$'\001'}
mvn -q test -Dtest=host.StartScreen -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.class="$class" -Dstart.steps="$steps" -DtrimStackTrace=false -Dsurefire.useFile=false 2>&1 \
  | grep -v -E '^\[Robolectric\] WARN|^\[(INFO|WARNING)\]|^Invalid ID'
