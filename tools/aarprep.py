#!/usr/bin/env python3
"""AAR -> plain-Maven bridge.   usage: aarprep.py <basedir> <targetdir> [left-out paths]

0. copies src/main/java to <target>/app-src, less the left-out files (paths under src/main/java)

1. unpacks classes.jar (and libs/*.jar) of every AAR in <target>/aars into <target>/classes
2. copies each AAR's res/ to <target>/aar-res/<aar>/, rewritten so Debian's aapt v1 (API 29) accepts it
3. links app res + library res (overlays) with aapt v1 against framework-res.apk: app R.java,
   <target>/R.txt, <target>/resources.ap_; then one R.java per library package (its own R.txt symbols)
4. writes com/android/tools/test_config.properties (Robolectric binary resources) into test-classes
"""
import io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE, TARGET = sys.argv[1], sys.argv[2]
LEFT_OUT = set(sys.argv[3].split()) if len(sys.argv) > 3 else set()
FW = '/usr/share/android-framework-res/framework-res.apk'
for p, u in [('android', 'http://schemas.android.com/apk/res/android'),
             ('app', 'http://schemas.android.com/apk/res-auto'),
             ('tools', 'http://schemas.android.com/tools'), ('aapt', 'http://schemas.android.com/aapt')]:
    ET.register_namespace(p, u)
# attrs of the API-29 framework
FW_ATTRS = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', subprocess.run(
    ['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout))
declared = set()


def inline_macros(text, macros):
    return re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text) if text else text


def sanitize_values(root, macros):
    for parent in list(root.iter()):
        seen = set()
        for el in list(parent):
            name = el.get('name', '')
            el.text = inline_macros(el.text, macros)
            if el.tag == 'macro':  # rule: <macro> unknown to aapt v1 -> inlined, removed
                parent.remove(el)
            elif el.tag == 'id':  # rule: <id name=x/> -> <item type="id" name=x/>
                el.tag = 'item'
                el.set('type', 'id')
            elif el.tag == 'dimen' and (el.text or '').strip().endswith('%'):  # rule: fraction dimen
                el.tag = 'item'
                el.set('type', 'dimen')
                el.set('format', 'fraction')
            elif el.tag == 'attr' and name.startswith('android:'):
                if name in seen:  # rule: same android: attr twice in one declare-styleable
                    parent.remove(el)
                    continue
                seen.add(name)
                if name[8:] not in FW_ATTRS:
                    # rule: attr newer than API 29 (android:lStar) -> private attr "android_lStar",
                    # so the library's R.styleable.X_android_lStar field still exists
                    el.attrib = {'name': 'android_' + name[8:]}
                    if el.get('name') not in declared:
                        declared.add(el.get('name'))
                        ET.SubElement(root, 'attr', name=el.get('name'), format='float|integer|'
                                      'boolean|color|dimension|reference|string|fraction')
                    continue
                el.attrib.pop('format', None)  # rule: no format/enum/flag on a framework attr
                for c in list(el):
                    el.remove(c)


def sanitize_xml(root, macros):
    for el in root.iter():
        for k, v in el.attrib.items():  # rule: forward @id/x -> @+id/x
            el.attrib[k] = re.sub(r'^@id/', '@+id/', inline_macros(v, macros))


def copy_res(zf, dest):
    """Extract res/ of an AAR into dest with aapt-v1 fixes; returns True if anything was copied."""
    names = [n for n in zf.namelist() if n.startswith('res/') and not n.endswith('/')]
    macros = {}
    for n in names:
        if n.startswith('res/values'):
            for m in re.finditer(rb'<macro name="([\w.]+)">([^<]*)</macro>', zf.read(n)):
                macros[m.group(1).decode()] = m.group(2).decode()
    for _ in range(5):  # macros may point at macros
        macros = {k: inline_macros(v, macros) for k, v in macros.items()}
    copied = False
    for n in names:
        folder = n.split('/')[1]
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) > 29:  # rule: drop -v30+ folders (API 31 attrs, @android:color/system_*)
            continue
        out = os.path.join(dest, n[4:])
        os.makedirs(os.path.dirname(out), exist_ok=True)
        data = zf.read(n)
        if n.endswith('.xml'):
            root = ET.fromstring(data)
            (sanitize_values if folder.startswith('values') else sanitize_xml)(root, macros)
            data = ET.tostring(root, encoding='utf-8', xml_declaration=True)
        with open(out, 'wb') as f:
            f.write(data)
        copied = True
    return copied


def unpack_jar(data, classes):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for n in jar.namelist():
            if n.endswith('/') or n.endswith('module-info.class') or n.startswith('META-INF/versions'):
                continue
            out = os.path.join(classes, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(n))


def write_library_r(gen, packages):
    """R.java per library package holding only the symbols of its R.txt, with the merged ids."""
    merged = {}
    for line in open(os.path.join(TARGET, 'R.txt')):
        jt, typ, name, val = line.rstrip('\n').split(' ', 3)
        merged[(typ, name)] = (jt, val)
    missing = []
    for pkg, rtxt in packages:
        by_type = {}
        for line in rtxt.splitlines():
            if not line.strip():
                continue
            jt, typ, name = line.split(' ', 3)[:3]
            if (typ, name) not in merged:  # dropped -v31 resource, or gone from a newer dependency
                missing.append(f'{pkg}:{typ}/{name}')
            by_type.setdefault(typ, []).append(
                (name,) + merged.get((typ, name), (jt, '{}' if jt == 'int[]' else '0')))
        if not by_type:
            continue
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write(f'package {pkg};\npublic final class R {{\n')
            for typ, fields in sorted(by_type.items()):
                f.write(f'  public static final class {typ} {{\n')
                for name, jt, val in fields:
                    val = val.replace('{', 'new int[]{') if jt == 'int[]' else val
                    f.write(f'    public static {jt} {name} = {val};\n')
                f.write('  }\n')
            f.write('}\n')
    if missing:
        print('aarprep: %d library R symbols not in the merged table, set to 0 (e.g. %s)'
              % (len(missing), ' '.join(missing[:3])))


def copy_sources():
    src, dest = os.path.join(BASE, 'src', 'main', 'java'), os.path.join(TARGET, 'app-src')
    shutil.rmtree(dest, ignore_errors=True)
    for d, _, files in os.walk(src):
        for n in files:
            rel = os.path.relpath(os.path.join(d, n), src)
            if rel not in LEFT_OUT:
                os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(d, n), os.path.join(dest, rel))


def main():
    copy_sources()
    aars = sorted(f for f in os.listdir(os.path.join(TARGET, 'aars')) if f.endswith('.aar'))
    classes = os.path.join(TARGET, 'classes')
    resroot = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(resroot, ignore_errors=True)
    res_dirs, packages = [], []
    for aar in aars:
        with zipfile.ZipFile(os.path.join(TARGET, 'aars', aar)) as zf:
            for n in zf.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    unpack_jar(zf.read(n), classes)
            pkg = re.search(rb'package="([\w.]+)"', zf.read('AndroidManifest.xml')).group(1).decode()
            if 'R.txt' in zf.namelist():
                packages.append((pkg, zf.read('R.txt').decode()))
            if copy_res(zf, os.path.join(resroot, aar[:-4])):
                res_dirs.append(os.path.join(resroot, aar[:-4]))
    # overlay priority is left to right: app first, then material (it overrides appcompat), then the rest
    res_dirs.sort(key=lambda d: (0 if 'material' in d else 1, d))
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    assets = os.path.join(TARGET, 'assets')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(assets, exist_ok=True)
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FW,
           '-J', gen, '-F', apk, '-A', assets, '--output-text-symbols', TARGET,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    write_library_r(gen, packages)
    app_pkg = re.search(r'package="([\w.]+)"', open(manifest).read()).group(1)
    cfg = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
                f'android_merged_assets={assets}\nandroid_custom_package={app_pkg}\n')


main()
