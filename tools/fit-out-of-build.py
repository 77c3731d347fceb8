#!/usr/bin/env python3
"""Keeps out-of-build.txt in step with what compiles.

  tools/fit-out-of-build.py [--try PATH...] [--try-list FILE] [--max N]

First takes every PATH given (first-commit files, or folders of them) off the list, then runs
`mvn -B -o compile` again and again: each first-commit file that fails goes (back) on the list
with the names it lacks, until the build passes. Lines of files that nothing moves stay as they are.
A new file (not in the first commit) that fails goes on the list too, marked "new", and is named.
"""
import argparse, collections, os, re, subprocess, sys

ROOT = "4660a0f3df77f6df05079c8723f46d1cb4b6be11"
ap = argparse.ArgumentParser()
ap.add_argument("--try", dest="tries", nargs="*", default=[])
ap.add_argument("--try-list")
ap.add_argument("--max", type=int, default=60)
args = ap.parse_args()
first = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", ROOT], capture_output=True, text=True).stdout.split())
lines = open("out-of-build.txt").read().split("\n")
header = [l for l in lines if l.startswith("#")]
rows = {}
for l in lines:
    if l and not l.startswith("#"):
        p, _, w = l.partition("\t"); rows[p] = w
kept_reasons = dict(rows)   # a file that goes back out keeps a reason that was written by hand
tries = list(args.tries)
if args.try_list:
    tries += open(args.try_list).read().split()
for t in tries:
    t = t.rstrip("/")
    for p in [p for p in rows if p == t or p.startswith(t + "/")]:
        del rows[p]

def save():
    with open("out-of-build.txt", "w") as f:
        f.write("\n".join(header) + "\n")
        for p in sorted(rows):
            f.write(f"{p}\t{rows[p]}\n")

save()
for it in range(args.max):
    out = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True).stdout
    open("target/fit-last.log", "w").write(out)
    if "BUILD SUCCESS" in out:
        print(f"BUILD SUCCESS ({len(rows)} files out)"); sys.exit(0)
    bad = collections.defaultdict(list)
    ls = out.split("\n")
    for i, l in enumerate(ls):
        m = re.match(r"\[ERROR\] (?:file://)?" + re.escape(os.getcwd()) + r"/target/build-src/(\S+?\.(?:kt|java))[:\[]", l)
        if not m:
            continue
        names = re.findall(r"Unresolved reference '([^']+)'", l) + re.findall(r"Cannot access class '([^']+)'", l)
        for j in range(i + 1, min(i + 3, len(ls))):
            mm = re.search(r"symbol:\s+(?:class|variable|method|static)\s+(\S+)", ls[j])
            if mm and "cannot find symbol" in l:
                names.append(mm.group(1)); break
        mm = re.search(r"package (\S+) does not exist", l)
        if mm:
            names.append(mm.group(1))
        bad[m.group(1)] += names
    if not bad:
        print("errors outside the sources; see target/fit-last.log"); sys.exit(1)
    moved, added = 0, []
    for path, names in bad.items():
        src = "src/main/java/" + path
        if not os.path.exists(src):
            src = "stubs/" + path
        top = ", ".join(x for x, _ in collections.Counter(names).most_common(4)) or "type errors"
        old = kept_reasons.get(src, "")
        if old and not old.startswith(("does not compile yet", "new, waits for")):
            rows[src] = old
        elif src in first:
            rows[src] = "does not compile yet: lacks " + top
        else:
            rows[src] = "new, waits for: " + top; added.append(src)
        moved += 1
    save()
    print(f"pass {it}: {moved} files out ({len(rows)} out)", flush=True)
    if added:
        print("files the first commit does not have, now out too (bring them back in):", *sorted(added), sep="\n  ")
    if not moved:
        sys.exit(1)
