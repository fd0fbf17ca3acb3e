#!/usr/bin/env python3
"""Build step: puts the AARs' classes on Maven's class path and makes the R classes and the
resource APK with Debian's aapt (aapt 1).

Usage: android_resources.py <target dir>

- Each AAR that dependency:copy-dependencies left in <target>/aar is unpacked; its classes.jar
  and libs/*.jar are expanded into <target>/classes, META-INF/*.kotlin_module included.
- The AARs' res folders are copied to <target>/aar-res with the few constructs aapt 1 can't read
  rewritten, then aapt makes R.java for the app and every library package, and the resource APK
  that Robolectric loads, in one run so that both hold the same ids.
- <target>/merged/AndroidManifest.xml: the app manifest plus the uses-permissions and <application>
  children of the AARs' manifests (Firebase finds its parts through them). aapt packages it, since
  Robolectric reads the components from the resource APK.
- <target>/classes/com/android/tools/test_config.properties tells Robolectric where they are.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ANDROID_NS = "http://schemas.android.com/apk/res/android"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar, dest, classes):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith("/") or (name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                    continue
                z.extract(name, classes)


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def rewrite_values(text):
    # <id name="x"/> tags that aapt 1 does not know
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # fractions such as 30% are refused in <dimen>
    text = re.sub(r'(<dimen[^>]*>)\s*-?[0-9.]+%\s*(</dimen>)', r'\g<1>0dp\2', text)
    # a format on an android: attribute re-declares it
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    # drop an attribute that one styleable declares twice
    def dedupe(match):
        seen = set()
        out = []
        for line in match.group(0).split("\n"):
            m = re.search(r'<attr\s+name="([^"]+)"', line)
            if m and "/>" in line:
                if m.group(1) in seen:
                    continue
                seen.add(m.group(1))
            out.append(line)
        return "\n".join(out)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
    # android:lStar (API 31) is unknown to the API 29 framework
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = text.replace('android:lStar="', 'lStar="')
    return text


def xml_texts(res_dir):
    """(path, text) of every XML file below res_dir."""
    for root, _, files in os.walk(res_dir):
        for name in files:
            if name.endswith(".xml"):
                path = os.path.join(root, name)
                with open(path, encoding="utf-8") as f:
                    yield path, f.read()


def inline_macros(res_dir):
    macros = {}
    for _, text in xml_texts(res_dir):
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    for path, text in list(xml_texts(res_dir)):
        new = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
        for _ in range(3):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def api_level(folder):
    m = re.search(r'-v(\d+)', folder)
    return int(m.group(1)) if m else 0


def copy_library_res(src, dest):
    shutil.rmtree(dest, ignore_errors=True)
    for folder in sorted(os.listdir(src)):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            with open(os.path.join(src, folder, name), "rb") as f:
                data = f.read()
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = rewrite_values(text)
                else:
                    text = text.replace('android:lStar="', 'lStar="')
                    if folder.startswith("layout"):
                        text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            with open(os.path.join(dest, folder, name), "wb") as f:
                f.write(data)
    inline_macros(dest)


def merge_manifest(manifest, libraries, out):
    """Adds the libraries' uses-permissions and <application> children to the app manifest; an
    element already there by tag and name gets the children it lacks (meta-data of a shared
    provider or service)."""
    name = "{%s}name" % ANDROID_NS
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    root = ET.parse(manifest).getroot()
    app = root.find("application")
    perms = {e.get(name) for e in root.findall("uses-permission")}
    have = {(e.tag, e.get(name)): e for e in app}
    for lib in libraries:
        lib_root = ET.parse(lib).getroot()
        for e in lib_root.findall("uses-permission"):
            if e.get(name) not in perms:
                perms.add(e.get(name))
                root.append(e)
        for e in lib_root.findall("application/*"):
            old = have.get((e.tag, e.get(name)))
            if old is None:
                have[(e.tag, e.get(name))] = e
                app.append(e)
                continue
            known = {(c.tag, c.get(name)) for c in old}
            old.extend(c for c in e if (c.tag, c.get(name)) not in known)
    text = ET.tostring(root, encoding="unicode").replace("${applicationId}", package_of(manifest))
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w", encoding="utf-8") as f:
        f.write(text)

# android:lStar as of API 31; core's ColorStateListItem declares it and its classes read
# R.styleable.ColorStateListItem_android_lStar, which aapt 1 can't make.
LSTAR = 0x0101064b


def add_lstar(gen, styleable="ColorStateListItem"):
    """Puts android:lStar back into the styleable in every R.java that aapt wrote."""
    for root, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(root, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            m = re.search(r"int\[\] %s = \{([^}]*)\}" % styleable, text)
            if not m:
                continue
            ids = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", m.group(1))]
            pos = sum(1 for i in ids if i < LSTAR)
            ids.insert(pos, LSTAR)
            text = text[:m.start(1)] + " " + ", ".join("0x%08x" % i for i in ids) + " " + text[m.end(1):]
            text = re.sub(r"(int %s_\w+ = )(\d+);" % styleable,
                          lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ";", text)
            field = "int %s_android_lStar = %d;\n        public static final " % (styleable, pos)
            text = text.replace("int[] %s = {" % styleable, field + "int[] %s = {" % styleable, 1)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def main():
    target = os.path.abspath(sys.argv[1])
    base = os.path.dirname(target)
    classes = os.path.join(target, "classes")
    unpacked = os.path.join(target, "aar-unpacked")
    aar_dir = os.path.join(target, "aar")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages, manifests = [], [], []
    for aar in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        name = aar[:-4]
        dest = os.path.join(unpacked, name)
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            unpack(os.path.join(aar_dir, aar), dest, classes)
            res = os.path.join(dest, "res")
            if os.path.isdir(res) and os.listdir(res):
                copy_library_res(res, os.path.join(target, "aar-res", name))
            open(stamp, "w").close()
        lib_res = os.path.join(target, "aar-res", name)
        if os.path.isdir(lib_res):
            res_dirs.append(lib_res)
        manifests.append(os.path.join(dest, "AndroidManifest.xml"))
        pkg = package_of(manifests[-1])
        if pkg not in packages:
            packages.append(pkg)

    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(base, "src", "main", "res")
    merged = os.path.join(target, "merged", "AndroidManifest.xml")
    merge_manifest(manifest, manifests, merged)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", merged, "-I", FRAMEWORK,
           "-F", apk, "--auto-add-overlay", "--no-version-vectors"]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    add_lstar(gen)

    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % merged)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % package_of(manifest))


if __name__ == "__main__":
    main()
