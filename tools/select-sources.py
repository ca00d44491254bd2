#!/usr/bin/env python3
"""Source step of the Maven build (generate-sources): links every source file that is in the build into
target/app-src, which kotlinc and javac compile.

in : src/main/java, stubs/ (stand-ins for outside libraries), build-excluded.txt
out: target/app-src/   one symbolic link per file in the build
build-excluded.txt lists the files of src/main/java that are not in the build, one path a line, relative to
src/main/java; a path ending in "/" names a whole folder; "#" starts a comment.
"""
import os, shutil, sys

os.chdir(sys.argv[1] if len(sys.argv) > 1 else ".")
OUT = "target/app-src"
excluded = set()
for line in open("build-excluded.txt", encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        excluded.add(line)


def is_excluded(rel):
    return rel in excluded or any(rel.startswith(e) for e in excluded if e.endswith("/"))


shutil.rmtree(OUT, ignore_errors=True)
count = 0
for root in ("src/main/java", "stubs"):
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith((".java", ".kt")):
                continue
            path = os.path.join(d, f)
            rel = os.path.relpath(path, root)
            if root == "src/main/java" and is_excluded(rel):
                continue
            dest = os.path.join(OUT, root.replace("/", "_"), rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.abspath(path), dest)
            count += 1
print(f"[sources] {count} files in the build, {len(excluded)} entries in build-excluded.txt", file=sys.stderr)
