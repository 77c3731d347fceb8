#!/usr/bin/env bash
# generate-sources: lays target/build-src, the tree that kotlinc and javac compile:
# every .kt/.java file of src/main/java and stubs/ (hard links), less the files that out-of-build.txt names.
# out-of-build.txt: one first-commit file a line, "path<TAB>why"; lines starting with # are comments.
set -euo pipefail
BASEDIR=${BASEDIR:-$(pwd)}
OUT=${OUT:-$BASEDIR/target}
DEST=$OUT/build-src
cd "$BASEDIR"
rm -rf "$DEST" && mkdir -p "$DEST"
grep -v '^#' out-of-build.txt | cut -f1 | sed '/^$/d' | sort -u > "$OUT/out-of-build.paths"
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  find "$root" -type f \( -name '*.kt' -o -name '*.java' \) | sort | comm -23 - "$OUT/out-of-build.paths" \
    | sed "s#^$root/##" | (cd "$root" && xargs -r cp --parents -l -t "$DEST")
done
echo "build-src: $(find "$DEST" -type f | wc -l) files ($(wc -l < "$OUT/out-of-build.paths") left out)"
