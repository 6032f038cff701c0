#!/usr/bin/env python3
"""Prints the flat set of Maven dependencies (transitive ones included) for Android libraries.

AndroidX POMs pin exact version ranges and leave <type>aar</type> off, so Maven can't resolve them
transitively; pom.xml declares the flat set instead, each with an *:* exclusion. This computes that set
the way Gradle would (Gradle .module files where published, else POMs; the highest version of each
group:artifact wins) and prints <dependency> elements for pom.xml.

  python3 build/aar-closure.py group:artifact:version ... [--skip group[:artifact] ...] [--pin g:a:v ...]
  python3 build/aar-closure.py @build/android-libraries.txt --pom pom.xml

With --pom, the set replaces the lines between the begin/end comments in the pom, less what the pom declares
elsewhere (another part's dependency, reported when the libraries ask for a higher version).

A version the registry doesn't serve is replaced by the lowest one above it that it serves (reported).
POMs and .module files are fetched with Maven itself (dependency:resolve on a scratch project).
"""
import json
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
EXCL = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"


def vkey(v):
    m = re.match(r"([\d.]*\d)?[.\-]?(.*)", v)
    nums = [int(x) for x in (m.group(1) or "0").split(".")]
    q = m.group(2).lower()
    rank = 0 if not q else next((r for k, r in (("alpha", -4), ("beta", -3), ("rc", -2)) if q.startswith(k)), -1)
    return nums + [0] * (6 - len(nums)), rank, [int(x) if x.isdigit() else x for x in re.findall(r"\d+|[a-z]+", q)]


def path(g, a, v, ext):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch(coords, ext):
    """Downloads g:a:v.ext for each coordinate with Maven; returns those Maven couldn't find."""
    todo = [c for c in coords if not os.path.exists(path(*c, ext))]
    missing = set()
    while todo:
        # one version of each group:artifact per run (Maven keeps only one)
        batch, seen = [], set()
        for c in todo:
            if c[:2] not in seen:
                seen.add(c[:2])
                batch.append(c)
        deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                       f"<type>{ext}</type>{EXCL}</dependency>" for g, a, v in batch)
        with tempfile.TemporaryDirectory() as d:
            with open(os.path.join(d, "pom.xml"), "w") as f:
                f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                        f"<groupId>x</groupId><artifactId>closure</artifactId><version>1</version><dependencies>{deps}"
                        "</dependencies></project>")
            out = subprocess.run(["mvn", "-B", "-q", "dependency:resolve"], cwd=d, capture_output=True, text=True).stdout
        failed = set()
        for g, a, v in batch:
            if not os.path.exists(path(g, a, v, ext)):
                failed.add((g, a, v))
        if failed and not re.search(r"Could not (find|resolve|transfer)", out):
            sys.exit(out)
        missing |= failed
        todo = [c for c in todo if c not in batch]
    return missing


def served(g, a):
    """Versions the registry serves (its maven-metadata.xml, fetched by a version-range resolve)."""
    meta = os.path.join(REPO, g.replace(".", "/"), a, "maven-metadata-central.xml")
    if not os.path.exists(meta):
        with tempfile.TemporaryDirectory() as d:
            with open(os.path.join(d, "pom.xml"), "w") as f:
                f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                        f"<groupId>x</groupId><artifactId>closure</artifactId><version>1</version><dependencies>"
                        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>[0,)</version>"
                        f"<type>pom</type>{EXCL}</dependency></dependencies></project>")
            subprocess.run(["mvn", "-B", "-q", "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:resolve"],
                           cwd=d, capture_output=True)
    if not os.path.exists(meta):
        return []
    return [v for v in re.findall(r"<version>([^<]+)</version>", open(meta).read())
            if not re.search(r"alpha|beta|rc|dev|SNAPSHOT", v, re.I)]


def substitute(g, a, v):
    """The lowest served version above v, else the highest served one."""
    vs = sorted(served(g, a), key=vkey)
    up = [x for x in vs if vkey(x) > vkey(v)]
    return up[0] if up else (vs[-1] if vs else None)


def text(e, tag, props):
    x = e.find("m:" + tag, NS)
    if x is None or x.text is None:
        return None
    s = x.text.strip()
    for _ in range(5):
        s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
    return s


NS = {"m": "http://maven.apache.org/POM/4.0.0"}


def read_pom(g, a, v):
    """(packaging, [(g, a, version)]) from a POM and its parents."""
    root = ET.parse(path(g, a, v, "pom")).getroot()
    if not root.tag.startswith("{"):
        for el in root.iter():
            el.tag = "{%s}%s" % (NS["m"], el.tag)
    props, managed = {}, {}
    parent = root.find("m:parent", NS)
    if parent is not None:
        pg, pa, pv = (parent.find("m:" + t, NS).text.strip() for t in ("groupId", "artifactId", "version"))
        if not os.path.exists(path(pg, pa, pv, "pom")):
            fetch([(pg, pa, pv)], "pom")
        ppack, pdeps, pprops, pmanaged = read_pom_full(pg, pa, pv)
        props.update(pprops)
        managed.update(pmanaged)
    props.update({"project.version": v, "version": v, "project.groupId": g, "pom.version": v})
    pe = root.find("m:properties", NS)
    if pe is not None:
        for p in pe:
            props[p.tag.split("}")[1]] = (p.text or "").strip()
    for d in root.findall("m:dependencyManagement/m:dependencies/m:dependency", NS):
        managed[(text(d, "groupId", props), text(d, "artifactId", props))] = text(d, "version", props)
    deps = []
    for d in root.findall("m:dependencies/m:dependency", NS):
        if (text(d, "scope", props) or "compile") not in ("compile", "runtime") or text(d, "optional", props) == "true":
            continue
        dg, da = text(d, "groupId", props), text(d, "artifactId", props)
        dv = text(d, "version", props) or managed.get((dg, da))
        if dv is None:
            print(f"no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr)
            continue
        deps.append((dg, da, dv.strip("[]()").split(",")[0]))
    return text(root, "packaging", props) or "jar", deps, props, managed


def read_pom_full(g, a, v):
    return read_pom(g, a, v)


def pick_variant(variants):
    def score(var):
        at = var.get("attributes", {})
        if at.get("org.gradle.category", "library") != "library" or "docstype" in str(at):
            return -1
        if at.get("org.gradle.usage") not in ("java-runtime", "java-runtime-jars"):
            return -1
        s = {"androidJvm": 3, "jvm": 2}.get(at.get("org.jetbrains.kotlin.platform.type"), 1)
        return s * 2 + (at.get("org.gradle.jvm.environment") == "android")
    best = max(variants, key=score, default=None)
    return best if best is not None and score(best) >= 0 else None


def describe(g, a, v, has_module):
    """(ext, deps, constraints); ext "->" means the variant lives in another module (deps[0]), None no file."""
    if has_module:
        m = json.load(open(path(g, a, v, "module")))
        var = pick_variant(m.get("variants", []))
        if var is None:
            return None, [], []
        if "available-at" in var:
            t = var["available-at"]
            return "->", [(t["group"], t["module"], t["version"])], []
        lists = []
        for key in ("dependencies", "dependencyConstraints"):
            out = []
            for d in var.get(key, []):
                if d.get("attributes", {}).get("org.gradle.category") in ("platform", "enforced-platform"):
                    continue
                ver = d.get("version", {})
                dv = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
                if dv:
                    out.append((d["group"], d["module"], dv.strip("[]()").split(",")[0]))
            lists.append(out)
        files = var.get("files", [])
        ext = files[0]["url"].rsplit(".", 1)[1] if files else None
        return ext, lists[0], lists[1]
    packaging, deps, _, _ = read_pom(g, a, v)
    ext = {"bundle": "jar", "pom": None, "aar.asc": "aar"}.get(packaging, packaging)
    if any((dg, da) in ((g, a + "-android"), (g, a + "-jvm")) for dg, da, _ in deps):
        ext = None  # a Kotlin multiplatform root whose .module isn't served: its code is in the -android/-jvm one
    return ext, deps, []


BEGIN, END = "<!-- begin: build/aar-closure.py -->", "<!-- end: build/aar-closure.py -->"


def declared_elsewhere(pom):
    """group:artifact declared in the pom outside the generated block (another part's dependency)."""
    text = open(pom).read()
    text = text[:text.find(BEGIN)] + text[text.find(END):] if BEGIN in text else text
    text = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", text, flags=re.S)
    found = {}
    for d in re.findall(r"<dependency>(.*?)</dependency>", text, flags=re.S):
        g, a = re.search(r"<groupId>(.*?)</groupId>", d).group(1), re.search(r"<artifactId>(.*?)</artifactId>", d).group(1)
        v = re.search(r"<version>(.*?)</version>", d)
        found[(g, a)] = v.group(1) if v else None
    return found


def main(argv):
    args = []
    for arg in argv:  # @file: arguments from a file, one or more a line, # comments
        if arg.startswith("@"):
            args += " ".join(line.split("#")[0] for line in open(arg[1:])).split()
        else:
            args.append(arg)
    roots, skip, pins, mode, pom = [], [], {}, "roots", None
    for arg in args:
        if arg == "--pom":
            mode = arg
        elif mode == "--pom":
            pom, mode = arg, "roots"
        elif arg in ("--skip", "--pin"):
            mode = arg
        elif mode == "--skip":
            skip.append(arg)
        elif mode == "--pin":
            g, a, v = arg.split(":")
            pins[(g, a)] = v
        else:
            roots.append(tuple(arg.split(":")))

    def skipped(g, a):
        return any(s == g or s == f"{g}:{a}" for s in skip)

    info, no_module, subs = {}, set(), {}

    def load(cs):
        need = [c for c in cs if c not in info]
        if not need:
            return
        nm = fetch(need, "module")
        no_module.update(nm)
        absent = fetch([c for c in need if c in nm], "pom")
        for c in need:
            if c in absent:
                subs[c] = substitute(*c)
                print(f"not served: {':'.join(c)} -> {subs[c]}", file=sys.stderr)
                info[c] = ("->", [(c[0], c[1], subs[c])] if subs[c] else [], [])
            else:
                info[c] = describe(*c, c not in no_module)

    # Gradle-like: one version per group:artifact, the highest asked for (by a dependency, or by a constraint
    # of a module in the graph when that group:artifact is in the graph too), unless pinned.
    chosen = {}
    for g, a, v in roots:
        chosen[(g, a)] = pins.get((g, a), v)
    while True:
        before = dict(chosen)
        reach, cons, frontier = set(), {}, [ga for ga in chosen if ga in {(g, a) for g, a, _ in roots}]
        while frontier:
            load([(g, a, chosen[(g, a)]) for g, a in frontier])
            nxt = []
            for g, a in frontier:
                if (g, a) in reach:
                    continue
                reach.add((g, a))
                load([(g, a, chosen[(g, a)])])
                ext, deps, constraints = info[(g, a, chosen[(g, a)])]
                for dg, da, dv in constraints:
                    cons[(dg, da)] = max(dv, cons.get((dg, da), dv), key=vkey)
                for dg, da, dv in deps:
                    if skipped(dg, da):
                        continue
                    if (dg, da) in pins:
                        dv = pins[(dg, da)]
                    elif ext == "->" and (dg, da) == (g, a):
                        dv = dv  # a version substituted for one not served
                    elif (dg, da) in chosen and vkey(chosen[(dg, da)]) >= vkey(dv):
                        dv = chosen[(dg, da)]
                    chosen[(dg, da)] = dv
                    if (dg, da) != (g, a):
                        nxt.append((dg, da))
                    elif (g, a, dv) not in info:
                        reach.discard((g, a))
                        nxt.append((g, a))
            frontier = nxt
        for ga, v in cons.items():
            if ga in reach and ga not in pins and vkey(v) > vkey(chosen[ga]):
                chosen[ga] = v
        if chosen == before:
            break
    elsewhere = declared_elsewhere(pom) if pom else {}
    lines = []
    for g, a in sorted(reach):
        ext = info[(g, a, chosen[(g, a)])][0]
        if ext in (None, "->"):
            continue
        if (g, a) in elsewhere:
            if elsewhere[(g, a)] and vkey(chosen[(g, a)]) > vkey(elsewhere[(g, a)]):
                print(f"declared elsewhere in the pom: {g}:{a}:{elsewhere[(g, a)]}; the libraries ask for "
                      f"{chosen[(g, a)]}", file=sys.stderr)
            continue
        t = "<type>aar</type>" if ext == "aar" else ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{chosen[(g, a)]}"
                     f"</version>{t}{EXCL}</dependency>\n")
    if not pom:
        sys.stdout.write("".join(lines))
        return
    text = open(pom).read()
    start, end = text.index(BEGIN) + len(BEGIN) + 1, text.index(END)
    end = text.rindex("\n", 0, end) + 1
    with open(pom, "w") as f:
        f.write(text[:start] + "".join(lines) + text[end:])


if __name__ == "__main__":
    main(sys.argv[1:])
