#!/usr/bin/env python3
"""Android part of the Maven build (run by maven-antrun-plugin in generate-sources).

1. Unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, where kotlinc, javac and surefire see them.
2. Compiles src/main/res with every library's res/ (a copy rewritten for aapt 1) into a resources apk, linked
   against an apk zipped from android-all 14's framework resources, and writes R.java for br.com.drarerio
   and for each library package (its own symbols from its R.txt, values from the app's) into
   target/generated-sources/r.
3. Writes com/android/tools/test_config.properties into target/test-classes, which tells Robolectric where
   the apk and manifest are.

  resources.py <basedir> <builddir> <aar dir> <android-all 14 jar>
"""
import hashlib
import io
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

PACKAGE = "br.com.drarerio"
# The app's own modules that read its resources through an R of their package.
EXTRA_PACKAGES = ["br.com.pelnetia.pagedlist", "hurb.com.domain"]


def unpack_classes(aars, classes):
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                        for entry in jar.infolist():
                            n = entry.filename
                            if entry.is_dir() or n.endswith("module-info.class") or n == "META-INF/MANIFEST.MF":
                                continue
                            jar.extract(entry, classes)


# Library resources, rewritten for aapt 1 (it predates these forms).
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def use_macros(text, macros):
    return re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)


def rewrite_values(text):
    text = MACRO.sub("", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)

    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for line in re.split(r"(?<=>)", body):
            a = re.search(r'<attr[^>]*name="(android:[^"]+)"', line)
            if a and "/>" in line:
                line = re.sub(r'<attr[^>]*/>', '<attr name="%s"/>' % a.group(1), line)
            key = re.search(r'<attr[^>]*name="([^"]+)"', line)
            if key and "/>" in line:
                if key.group(1) in seen:
                    continue
                seen.add(key.group(1))
            out.append(line)
        return m.group(1) + "".join(out) + m.group(3)

    return re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)


def qualifier_api(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def extract_res(aar, dest):
    """Copies the AAR's res/ (aapt-1 form) to dest; returns (package, R.txt text) or None without resources."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
        m = re.search(r'package="([^"]+)"', manifest)
        rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not m or not rtxt.strip():
            return None
        macros = {}
        for n in res:
            if n.split("/")[1].startswith("values"):
                macros.update(MACRO.findall(z.read(n).decode("utf-8")))
        for n in res:
            folder = n.split("/")[1]
            if qualifier_api(folder) >= 35:
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = use_macros(data.decode("utf-8"), macros)
                if folder.startswith("values"):
                    text = rewrite_values(text)
                else:
                    text = re.sub(r'"@id/', '"@+id/', text)
                data = text.encode("utf-8")
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
        return m.group(1), rtxt


ANDROID = "{http://schemas.android.com/apk/res/android}"


def merge_manifests(app_manifest, aars, out):
    """The app's manifest plus the libraries' permissions and components (their activities, services,
    receivers, providers and meta-data), as a Gradle build merges them."""
    ET.register_namespace("android", ANDROID[1:-1])
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    merged = ET.parse(app_manifest).getroot()
    app = merged.find("application")

    def key(e):
        return e.tag, e.get(ANDROID + "name")

    def add(parent, e):
        same = [x for x in parent if key(x) == key(e)]
        if not same:
            parent.append(e)
        elif e.tag in ("activity", "service", "receiver", "provider", "activity-alias"):
            for child in e:
                add(same[0], child)

    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            if "AndroidManifest.xml" not in z.namelist():
                continue
            lib = ET.fromstring(z.read("AndroidManifest.xml").decode("utf-8").replace("${applicationId}", PACKAGE))
        for e in lib.findall("uses-permission") + lib.findall("permission"):
            add(merged, e)
        for e in lib.findall("application/*"):
            add(app, e)
    ET.ElementTree(merged).write(out, encoding="utf-8", xml_declaration=True)


def framework_apk(android_all, apk):
    """aapt 1 reads android-all 14's resource table (not 15's); it links against these."""
    if os.path.exists(apk):
        return
    with zipfile.ZipFile(android_all) as src, zipfile.ZipFile(apk + ".tmp", "w") as out:
        for e in src.infolist():
            n = e.filename
            if n in ("resources.arsc", "AndroidManifest.xml") or (n.startswith("res/") and not e.is_dir()):
                out.writestr(n, src.read(n), zipfile.ZIP_STORED if n == "resources.arsc" else zipfile.ZIP_DEFLATED)
    os.replace(apk + ".tmp", apk)


def parse_rtxt(text):
    """[(java type, res type, name, value)] from an R.txt."""
    out = []
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            out.append(tuple(parts))
    return out


def write_r(package, rows, values, gen):
    """R.java for a library package: its own symbols, with the values aapt gave them in the app."""
    types = {}
    for jtype, rtype, name, _ in rows:
        value = values.get((rtype, name))
        if value is not None:
            types.setdefault(rtype, {})[name] = (jtype, value)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(types):
        lines.append("  public static final class %s {" % rtype)
        for name, (jtype, value) in sorted(types[rtype].items()):
            if jtype == "int[]":
                value = "{ %s }" % value.strip("{} ")
            lines.append("    public static final %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(gen, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def app_resources(app_res, dest):
    """A copy of the app's res/ with data-binding layouts in plain form, as the data-binding compiler
    leaves them: the <layout> wrapper and its <data> block dropped, its namespaces on the root view."""
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(app_res, dest)
    for folder in os.listdir(dest):
        if not folder.startswith("layout"):
            continue
        for name in os.listdir(os.path.join(dest, folder)):
            path = os.path.join(dest, folder, name)
            text = open(path, encoding="utf-8").read()
            m = re.search(r"<layout\b([^>]*)>", text)
            if not m:
                continue
            text = text[:m.start()] + text[m.end():]
            text = re.sub(r"<data\s*/>|<data\b.*?</data>", "", text, flags=re.S)
            text = text.replace("</layout>", "")
            root = re.search(r"<(?![?!])[\w.]+", text)
            text = text[:root.end()] + m.group(1) + text[root.end():]
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def inputs_digest(paths):
    h = hashlib.sha256()
    for p in filter(os.path.exists, paths):
        for root, dirs, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            dirs.sort()
            for f in sorted(files):
                fp = os.path.join(root, f)
                st = os.stat(fp)
                h.update(("%s %d %d\n" % (fp, st.st_size, st.st_mtime_ns)).encode())
    h.update(open(__file__, "rb").read())
    return h.hexdigest()


def main(basedir, build, aar_dir, android_all):
    work = os.path.join(build, "android")
    classes = os.path.join(build, "classes")
    gen = os.path.join(build, "generated-sources", "r")
    apk = os.path.join(work, "resources.apk")
    manifest = os.path.join(basedir, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(basedir, "src", "main", "res")
    assets = os.path.join(basedir, "src", "main", "assets")
    aars = sorted(os.path.join(aar_dir, f) for f in os.listdir(aar_dir) if f.endswith(".aar"))
    os.makedirs(work, exist_ok=True)

    stamp = os.path.join(work, "inputs.sha256")
    digest = inputs_digest(aars + [manifest, app_res, assets, android_all])
    if (os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(apk)
            and os.path.exists(os.path.join(classes, "androidx", "core", "app", "ActivityCompat.class"))):
        write_test_config(basedir, build, apk, os.path.join(work, "AndroidManifest.xml"), assets)
        return

    unpack_classes(aars, classes)

    lib_res = os.path.join(work, "res")
    shutil.rmtree(lib_res, ignore_errors=True)
    libs = []  # (package, R.txt, res dir)
    for aar in aars:
        dest = os.path.join(lib_res, os.path.basename(aar)[:-4])
        got = extract_res(aar, dest)
        if got:
            libs.append((got[0], got[1], os.path.join(dest, "res")))

    app_res = os.path.join(work, "app-res")
    app_resources(os.path.join(basedir, "src", "main", "res"), app_res)

    fw = os.path.join(work, "android-framework-34.apk")
    framework_apk(android_all, fw)

    merged_manifest = os.path.join(work, "AndroidManifest.xml")
    merge_manifests(manifest, aars, merged_manifest)

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", merged_manifest,
           "-I", fw, "-J", gen, "-F", apk, "--output-text-symbols", work, "-S", app_res]
    for _, _, res in libs:
        if os.path.isdir(res):
            cmd += ["-S", res]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(EXTRA_PACKAGES)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")

    values = {(rtype, name): value for _, rtype, name, value in parse_rtxt(open(os.path.join(work, "R.txt")).read())}
    by_package = {}
    for package, rtxt, _ in libs:
        if package != PACKAGE:
            by_package.setdefault(package, []).extend(parse_rtxt(rtxt))
    for package, rows in by_package.items():
        write_r(package, rows, values, gen)

    write_test_config(basedir, build, apk, merged_manifest, assets)
    with open(stamp, "w") as f:
        f.write(digest)


def write_test_config(basedir, build, apk, manifest, assets):
    path = os.path.join(build, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    main(*sys.argv[1:5])
