#!/usr/bin/env python3
"""Compute the pom exclude list: start from every first-commit file in src/main/java (minus KEEP_OUT),
compile, exclude every file with an error, repeat until the compile is clean. Writes the list into pom.xml.
Usage: build/excludes.py [--start-from-current]  (run in a checkout)"""
import re, subprocess, sys, os
KEEP_OUT = {"com/hh/weatherreport/R$drawable.java", "com/bumptech/glide/R$string.java"}
root = subprocess.run(["git","rev-parse","--show-toplevel"],capture_output=True,text=True).stdout.strip()
os.chdir(root)
allf = sorted(p[len("src/main/java/"):] for p in subprocess.run(["git","ls-files","src/main/java"],capture_output=True,text=True).stdout.split() if p.endswith(".java"))
allf += sorted(p[len("src/main/java/"):] for p in subprocess.run(["git","ls-files","--others","--exclude-standard","src/main/java"],capture_output=True,text=True).stdout.split() if p.endswith(".java"))
pom = open("pom.xml").read()
def write(ex):
    body = "".join("            <exclude>%s</exclude>\n" % e for e in sorted(ex))
    p = re.sub(r"(<!--EXCLUDES-->\n)(.*?)(          </excludes>)", lambda m: m.group(1)+body+m.group(3), open("pom.xml").read(), flags=re.S)
    open("pom.xml","w").write(p)
ex = set(KEEP_OUT)
if "--start-from-current" in sys.argv:
    ex |= set(re.findall(r"<exclude>([^<]+)</exclude>", pom))
first = True
while True:
    write(ex)
    r = subprocess.run(["mvn","-o","-B","-q","compile"] + (["-Dskip.aapt"] if not first else []),capture_output=True,text=True)
    first = False
    out = r.stdout + r.stderr
    bad = set(re.findall(r"\[ERROR\] %s/src/main/java/(\S+?\.java):\[" % re.escape(root), out))
    other = set(re.findall(r"\[ERROR\] (\S+?\.java):\[", out)) - {root+"/src/main/java/"+b for b in bad}
    if other:
        print("errors outside src/main/java:"); [print(" ",o) for o in sorted(other)]
        errs=[l for l in out.splitlines() if any(o in l for o in other)]
        print("\n".join(errs[:60])); sys.exit(1)
    if r.returncode == 0 and not bad:
        print("clean; excluded", len(ex), "of", len(allf)); break
    if not bad:
        print(out[-3000:]); sys.exit(1)
    if bad <= ex:
        print('errors only in excluded files?', sorted(bad)[:10]); sys.exit(1)
    ex |= bad
    print("round: +%d excluded (now %d)" % (len(bad), len(ex)), flush=True)
