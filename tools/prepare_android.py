#!/usr/bin/env python3
"""Build step that Gradle would do: unpacks the AARs onto the class path, merges the libraries'
manifests into the app's and links all resources with aapt into R classes and a resources apk.

usage: prepare_android.py <target dir> <aar list file> <test aar list file>
"""
import os, re, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
T = '{http://schemas.android.com/tools}'
APP_ID = 'com.solvitix'
# The project keeps this R class as a source file (its id is pinned in res/values/public.xml).
OWN_R = {'androidx.lifecycle.viewmodel.ktx'}

target, aar_list, test_aar_list = sys.argv[1:4]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def aars(path):
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def unpack(aar, dest, classes):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    libs = os.path.join(dest, 'libs')
    jars = [os.path.join(dest, 'classes.jar')]
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])


def patch_res(res):
    """aapt 10 rejects some newer resource syntax; rewrite it in the unpacked copy."""
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding='utf-8').read()
            n = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            n = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', n)
            n = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', n)
            if not os.path.basename(d).startswith('values'):
                n = n.replace('="@id/', '="@+id/')
            if n != s:
                open(p, 'w', encoding='utf-8').write(n)


def merge(app_manifest, lib_manifests, out):
    ET.register_namespace('android', A[1:-1])
    ET.register_namespace('tools', T[1:-1])
    tree = ET.parse(app_manifest)
    man = tree.getroot()
    app = man.find('application')
    seen = {(e.tag, e.get(A + 'name')) for e in list(man) + list(app)}
    for lib in lib_manifests:
        text = open(lib, encoding='utf-8').read().replace('${applicationId}', APP_ID)
        lroot = ET.fromstring(text)
        for parent, into in ((lroot, man), (lroot.find('application'), app)):
            if parent is None:
                continue
            for e in parent:
                if e.tag in ('application', 'uses-sdk') or e.get(T + 'node') == 'remove':
                    continue
                key = (e.tag, e.get(A + 'name'))
                if key in seen:
                    continue
                seen.add(key)
                for el in e.iter():
                    for k in [k for k in el.attrib if k.startswith(T)]:
                        del el.attrib[k]
                into.append(e)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    tree.write(out, encoding='utf-8', xml_declaration=True)


libs = []
main_aars = set(aars(aar_list))
for kind, path, classes in (("main", aar_list, "classes"), ("test", test_aar_list, "test-classes")):
    for aar in aars(path):
        if kind == 'test' and aar in main_aars:
            continue
        dest = os.path.join(target, 'aars', os.path.basename(aar)[:-4])
        unpack(aar, dest, os.path.join(target, classes))
        if kind == 'main':
            libs.append(dest)

packages, res_dirs, manifests = [], [], []
for lib in libs:
    m = os.path.join(lib, 'AndroidManifest.xml')
    manifests.append(m)
    pkg = ET.parse(m).getroot().get('package')
    if pkg not in OWN_R and pkg not in packages:
        packages.append(pkg)
    if os.path.isdir(os.path.join(lib, 'res')):
        patch_res(os.path.join(lib, 'res'))
        res_dirs.append(os.path.join(lib, 'res'))

merged = os.path.join(target, 'merged', 'AndroidManifest.xml')
merge(os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), manifests, merged)
gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', merged,
       '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', os.path.join(root, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
assets = os.path.join(root, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['--extra-packages', ':'.join(packages), '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(cmd, check=True)
