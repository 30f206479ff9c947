#!/usr/bin/env python3
"""Android steps that Maven has no plugin for, run in generate-sources (see pom.xml).

1. Unpacks each AAR that maven-dependency-plugin copied into target/aars (target/test-aars):
   its classes go into target/classes (target/test-classes), its resources into target/aar.
2. Rewrites the few resource forms that Debian's aapt (v1) cannot read, then links the app's
   resources with the libraries' through aapt: R.java for the app and for each library package,
   and the resource apk that Robolectric loads in its default (binary) mode.
3. Copies src/main/java and stubs/ into target/src and target/stubs less the files that
   build/skipped.txt lists.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar_dir, classes_dir):
    os.makedirs(classes_dir, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith(".aar"):
            continue
        out = os.path.join(T, "aar", name[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libdir = os.path.join(out, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [n for n in z.namelist() if not n.endswith("MANIFEST.MF")])
        libs.append(out)
    return libs


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # android:lStar is unknown to the API 29 framework apk; an attr of this package named
    # android_lStar keeps the field R.styleable.ColorStateListItem_android_lStar that androidx.core reads.
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text


def fix_res(lib):
    src = os.path.join(lib, "res")
    if not os.path.isdir(src):
        return None
    dst = os.path.join(lib, "res-v1")
    shutil.rmtree(dst, ignore_errors=True)
    # <macro> (material 1.6+): each value goes in place of @macro/name, in every file
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, f), encoding="utf-8") as fh:
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()))
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder))
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, folder, f))
                continue
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = fix_values(text)
            else:
                text = re.sub(r'="@id/', '="@+id/', text)
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            with open(os.path.join(dst, folder, f), "w", encoding="utf-8") as fh:
                fh.write(text)
    return dst


def package_of(lib):
    with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def filter_sources():
    skipped = set()
    with open(os.path.join(ROOT, "build", "skipped.txt"), encoding="utf-8") as fh:
        for line in fh:
            line = line.split("#", 1)[0].strip()
            if line:
                skipped.add(line.split()[0])
    for tree, copy in (("src/main/java", "src"), ("stubs", "stubs")):
        base = os.path.join(ROOT, tree)
        dst = os.path.join(T, copy)
        shutil.rmtree(dst, ignore_errors=True)
        for folder, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(folder, f), ROOT)
                if rel in skipped:
                    continue
                out = os.path.join(dst, os.path.relpath(os.path.join(folder, f), base))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy(os.path.join(folder, f), out)


def main():
    libs = unpack(os.path.join(T, "aars"), os.path.join(T, "classes"))
    unpack(os.path.join(T, "test-aars"), os.path.join(T, "test-classes"))
    res_dirs, packages = [], []
    for lib in libs:
        res = fix_res(lib)
        if res:
            res_dirs.append(res)
            packages.append(package_of(lib))
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen,
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-I", FRAMEWORK,
            "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        fh.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        fh.write("android_merged_assets=%s\n" % assets)
        fh.write("android_custom_package=com.quadatra\n")
    filter_sources()


if __name__ == "__main__":
    sys.exit(main())
