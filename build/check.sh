#!/bin/bash
# Compiles every source (src/main/java, stubs/lib, the generated R) with javac, ignoring the pom's
# exclude list, and writes the errors to $B/errors.txt with a count of errors per file.
# Usage: build/check.sh [build-dir]   (default: target; give each parallel user its own folder)
# Set SKIPRES=1 to reuse the last generated R.
set -u
cd "$(dirname "$0")/.."
B=${1:-target}; B=$(realpath -m "$B"); mkdir -p "$B"
if [ -z "${SKIPRES:-}" ] || [ ! -d "$B/generated-sources/r" ]; then
  mvn -q -B generate-sources -DbuildDir="$B" >"$B.res.log" 2>&1 || { grep -v "libpng warning" "$B.res.log" | tail -40; exit 1; }
fi
[ -f "$B/cp.txt" ] && [ "$B/cp.txt" -nt pom.xml ] || mvn -q -B dependency:build-classpath -DbuildDir="$B" -Dmdep.outputFile="$B/cp.txt" -Dmdep.includeScope=test >/dev/null
CP=$(cat "$B/cp.txt"):$B/classes
# R classes: compiled once per resource change
if [ ! -f "$B/r-classes/.stamp" ] || [ -n "$(find "$B/generated-sources/r" -newer "$B/r-classes/.stamp" -name '*.java' | head -1)" ]; then
  rm -rf "$B/r-classes"; mkdir -p "$B/r-classes"
  find "$B/generated-sources/r" -name '*.java' > "$B/r-sources.txt"
  javac -nowarn -proc:none -d "$B/r-classes" @"$B/r-sources.txt" || exit 1
  touch "$B/r-classes/.stamp"
fi
find src/main/java stubs/lib -name '*.java' > "$B/check-sources.txt"
rm -rf "$B/check-classes"; mkdir -p "$B/check-classes"
javac -nowarn -proc:none -Xmaxerrs 1000000 -encoding UTF-8 --release 17 -implicit:none \
  -cp "$CP:$B/r-classes" -d "$B/check-classes" @"$B/check-sources.txt" > "$B/errors.txt" 2>&1
grep -E '^[^ ].*\.java:[0-9]+: error' "$B/errors.txt" | sed 's/:[0-9]*: error.*//' | sort | uniq -c | sort -rn > "$B/error-files.txt"
echo "errors: $(grep -c ': error' "$B/errors.txt"), files with errors: $(wc -l < "$B/error-files.txt") (see $B/errors.txt, $B/error-files.txt)"
