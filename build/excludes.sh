#!/bin/bash
# Finds the largest set of sources that compiles (leaving out each file with an error, then each
# file that needed one, until none is left) and writes the rest into the pom's exclude list.
# Usage: [POM=pom-x.xml] build/excludes.sh [build-dir]   (SKIPRES=1 reuses the last generated R)
# POM names a copy of pom.xml to write instead (made from pom.xml), for a private test run:
#   POM=pom-x.xml build/excludes.sh /work/build-x && mvn -B -f pom-x.xml test -DbuildDir=/work/build-x-mvn
set -u
cd "$(dirname "$0")/.."
B=${1:-target}; B=$(realpath -m "$B")
build/check.sh "$B" >/dev/null || exit 1
CP=$(cat "$B/cp.txt"):$B/classes:$B/r-classes
find src/main/java stubs/lib -name '*.java' | sort > "$B/ok.txt"
: > "$B/bad.txt"
while :; do
  cut -c1- "$B/error-files.txt" | awk '{print $2}' | sed "s|^$PWD/||" >> "$B/bad.txt"
  sort -u -o "$B/bad.txt" "$B/bad.txt"
  comm -23 "$B/ok.txt" "$B/bad.txt" > "$B/ok2.txt"; mv "$B/ok2.txt" "$B/ok.txt"
  rm -rf "$B/fp-classes"; mkdir -p "$B/fp-classes"
  javac -nowarn -proc:none -Xmaxerrs 1000000 -encoding UTF-8 --release 17 -implicit:none \
    -cp "$CP" -d "$B/fp-classes" @"$B/ok.txt" > "$B/fp-errors.txt" 2>&1 && break
  grep -E '^[^ ].*\.java:[0-9]+: error' "$B/fp-errors.txt" | sed 's/:[0-9]*: error.*//' | sort | uniq -c > "$B/error-files.txt"
  [ -s "$B/error-files.txt" ] || { cat "$B/fp-errors.txt" | tail; exit 1; }
  echo "left out so far: $(wc -l < "$B/bad.txt")"
done
echo "compiles: $(wc -l < "$B/ok.txt"), left out: $(wc -l < "$B/bad.txt")"
# the same for the tests, against what compiled
find src/test/java stubs/server -name '*.java' 2>/dev/null | sort > "$B/tok.txt"
: > "$B/tbad.txt"
TCP="$CP:$B/fp-classes"
while [ -s "$B/tok.txt" ]; do
  rm -rf "$B/tfp-classes"; mkdir -p "$B/tfp-classes"
  javac -nowarn -proc:none -Xmaxerrs 1000000 -encoding UTF-8 --release 17 -implicit:none \
    -cp "$TCP" -d "$B/tfp-classes" @"$B/tok.txt" > "$B/tfp-errors.txt" 2>&1 && break
  grep -E '^[^ ].*\.java:[0-9]+: error' "$B/tfp-errors.txt" | sed 's/:[0-9]*: error.*//' | sed "s|^$PWD/||" | sort -u >> "$B/tbad.txt"
  sort -u -o "$B/tbad.txt" "$B/tbad.txt"
  comm -23 "$B/tok.txt" "$B/tbad.txt" > "$B/tok2.txt"; mv "$B/tok2.txt" "$B/tok.txt"
done
echo "tests compile: $(wc -l < "$B/tok.txt"), left out: $(wc -l < "$B/tbad.txt")"
POM=${POM:-pom.xml}
[ "$POM" = pom.xml ] || cp pom.xml "$POM"
python3 - "$B/bad.txt" "$POM" "$B/tbad.txt" <<'PY'
import re, sys
bad = [l.strip() for l in open(sys.argv[1]) if l.strip()]
pats = []
for p in bad:
    for root in ("src/main/java/", "stubs/lib/"):
        if p.startswith(root):
            pats.append(p[len(root):])
pom = open(sys.argv[2], encoding="utf-8").read()
start = pom.index("<!-- EXCLUDES")
start = pom.index("\n", start) + 1
end = pom.index("</excludes>", start)
indent = "            "
body = "".join(f"{indent}<exclude>{p}</exclude>\n" for p in sorted(pats))
pom = pom[:start] + body + indent[:-2] + pom[end:]
tbad = [l.strip() for l in open(sys.argv[3]) if l.strip()]
tp = []
for p in tbad:
    for root in ("src/test/java/", "stubs/server/"):
        if p.startswith(root):
            tp.append(p[len(root):])
start = pom.index("<!-- TEST-EXCLUDES")
start = pom.index("\n", start) + 1
end = pom.index("</testExcludes>", start)
pom = pom[:start] + "".join(f"{indent}<testExclude>{p}</testExclude>\n" for p in sorted(tp)) + indent[:-2] + pom[end:]
open(sys.argv[2], "w", encoding="utf-8").write(pom)
PY
