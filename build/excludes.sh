#!/bin/bash
# Finds the largest set of sources that compiles (leaving out each file with an error, then each
# file that needed one, until none is left) and writes the rest into the pom's exclude list.
# Usage: build/excludes.sh [build-dir]   (run build/check.sh first, or set SKIPRES=1 to reuse R)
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
python3 - "$B/bad.txt" <<'PY'
import re, sys
bad = [l.strip() for l in open(sys.argv[1]) if l.strip()]
pats = []
for p in bad:
    for root in ("src/main/java/", "stubs/lib/"):
        if p.startswith(root):
            pats.append(p[len(root):])
pom = open("pom.xml", encoding="utf-8").read()
start = pom.index("<!-- EXCLUDES")
start = pom.index("\n", start) + 1
end = pom.index("</excludes>", start)
indent = "            "
body = "".join(f"{indent}<exclude>{p}</exclude>\n" for p in sorted(pats))
pom = pom[:start] + body + indent[:-2] + pom[end:]
open("pom.xml", "w", encoding="utf-8").write(pom)
PY
