#!/usr/bin/env python3
"""Writes the LOCK block of pom.xml: every artifact the app needs, pinned, with its packaging.

Maven cannot resolve the androidx graph by itself (exact ranges that disagree, AAR dependencies
named without a type, nearest-wins instead of highest-wins), so this resolves it once the way
Gradle would and lists each artifact with transitive resolution switched off.

Inputs: lock/seed-deps.txt (group:artifact:version[:test|:provided]), lock/pins.txt
(group:artifact:version, wins over any request), lock/excludes.txt (group:artifact, dropped).
Run from the project root: python3 tools/lock.py
"""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

REPO = "https://repo1.maven.org/maven2"
CACHE = os.path.expanduser("~/.cache/app-lock-poms")
NS = "{http://maven.apache.org/POM/4.0.0}"


def read_list(name):
    path = os.path.join("lock", name)
    if not os.path.exists(path):
        return []
    return [l.split("#")[0].strip() for l in open(path) if l.split("#")[0].strip()]


def fetch_pom(g, a, v):
    path = os.path.join(CACHE, g, a, v + ".pom")
    if not os.path.exists(path):
        url = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
        with urllib.request.urlopen(url) as r:
            data = r.read()
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "wb").write(data)
    return ET.parse(path).getroot()


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ""))
        else:
            # a qualifier (alpha, beta, rc) sorts before the release
            out.append((0, 0, p))
    return out


def plain_version(v):
    v = v.strip()
    m = re.match(r"^[\[(]([^,\])]*)", v)
    return m.group(1).strip() if m else v


_models = {}


def model(g, a, v):
    """Returns (packaging, props, managed, deps) of a POM with its parents applied."""
    key = (g, a, v)
    if key in _models:
        return _models[key]
    root = fetch_pom(g, a, v)
    props, managed = {}, {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        _, pprops, pmanaged, _ = model(pg, pa, pv)
        props.update(pprops)
        managed.update(pmanaged)
    props["project.version"] = v
    props["project.groupId"] = g
    props["pom.version"] = v
    pe = root.find(NS + "properties")
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()

    def sub(s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm:
            dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version"))
            if text(d, "scope") == "import" and dv:
                managed.update(model(dg, da, plain_version(dv))[2])
            elif dv:
                managed[(dg, da)] = plain_version(dv)
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de:
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = sub(text(d, "version")) or managed.get((dg, da))
            if dv is None or "${" in dv:
                continue
            deps.append((dg, da, plain_version(dv)))
    packaging = text(root, "packaging") or "jar"
    result = (packaging, props, managed, deps)
    _models[key] = result
    return result


def is_kmp_root(g, a, deps):
    return any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _ in deps)


def resolve(seeds, pins, excludes):
    versions = {}
    for g, a, v, _ in seeds:
        versions[(g, a)] = v
    for ga, v in pins.items():
        versions[ga] = v
    while True:
        before = dict(versions)
        reached, scope_of = {}, {}
        queue = [((g, a), s) for g, a, _, s in seeds]
        while queue:
            ga, scope = queue.pop(0)
            if ga in excludes:
                continue
            prev = scope_of.get(ga)
            rank = {"compile": 0, "provided": 1, "test": 2}
            if prev is not None and rank[prev] <= rank[scope]:
                continue
            scope_of[ga] = scope
            packaging, _, _, deps = model(ga[0], ga[1], versions[ga])
            reached[ga] = (packaging, deps)
            for dg, da, dv in deps:
                dga = (dg, da)
                if dga in excludes:
                    continue
                if dga not in pins and (dga not in versions or vkey(dv) > vkey(versions[dga])):
                    versions[dga] = dv
                queue.append((dga, scope))
        # a multiplatform root and its -android / -jvm variant take one version
        for (g, a) in list(versions):
            for suffix in ("-android", "-jvm"):
                var = (g, a + suffix)
                if var in versions and (g, a) not in pins and var not in pins:
                    top = max(versions[(g, a)], versions[var], key=vkey)
                    versions[(g, a)] = versions[var] = top
        if versions == before:
            return versions, reached, scope_of


def main():
    seeds = []
    for line in read_list("seed-deps.txt"):
        p = line.split(":")
        seeds.append((p[0], p[1], p[2], p[3] if len(p) > 3 else "compile"))
    pins = {}
    for line in read_list("pins.txt"):
        g, a, v = line.split(":")
        pins[(g, a)] = v
    excludes = {tuple(l.split(":")) for l in read_list("excludes.txt")}
    versions, reached, scope_of = resolve(seeds, pins, excludes)
    rows = []
    for ga in sorted(reached):
        packaging, deps = reached[ga]
        if packaging == "pom" or is_kmp_root(ga[0], ga[1], deps):
            continue
        rows.append((ga, versions[ga], "aar" if packaging == "aar" else None, scope_of[ga]))
    out = ["    <!-- LOCK-BEGIN: generated by tools/lock.py from lock/*.txt; do not edit by hand -->"]
    for (g, a), v, typ, scope in rows:
        t = f"<type>{typ}</type>" if typ else ""
        s = f"<scope>{scope}</scope>" if scope != "compile" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{s}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    out.append("    <!-- LOCK-END -->")
    pom = open("pom.xml").read()
    pom = re.sub(r"    <!-- LOCK-BEGIN.*?LOCK-END -->", lambda m: "\n".join(out), pom, flags=re.S)
    open("pom.xml", "w").write(pom)
    print(f"lock: {len(rows)} artifacts written to pom.xml", file=sys.stderr)


if __name__ == "__main__":
    main()
