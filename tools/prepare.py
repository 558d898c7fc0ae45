#!/usr/bin/env python3
"""The build's generate-sources step (called by pom.xml with the target folder).

1. Copies src/main/java less the files that left-out.txt names, and stubs/, to target/generated-sources/app.
2. Unpacks each AAR of target/aars: classes.jar and libs/*.jar into target/classes, and a copy of res/
   rewritten for Debian's aapt 1 (API 29 framework) into target/aar/<name>/res.
3. Runs aapt on src/main/res and the AARs' res with every id pinned to the value that the first commit's
   R files give (res/values/public.xml made here), makes R for the app's packages and for each library
   from its R.txt, and fails when aapt's value for a pinned name differs.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
JAVA = os.path.join(ROOT, 'src/main/java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'mi.ak.meng'
# Packages whose R the code imports, besides APP_PACKAGE.
R_PACKAGES = ['mi.ak.auimain', 'mi.ak.uicore', 'mi.ak.auialliance', 'mi.ak.auiconversation',
              'com.weltatia.easyalbum', 'com.weltatia.me.mixiaomeng', 'com.pushsdk']
# aapt 1 needs attr as the first type; anim stands before it in the first commit's table.
UNPINNED = {'attr', 'anim', 'styleable'}


def left_out():
    patterns = []
    for line in open(os.path.join(ROOT, 'left-out.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            patterns.append(line)
    return patterns


def is_left_out(rel, patterns):
    return any(rel == p or fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip('/') + '/') for p in patterns)


def copy_sources():
    out = os.path.join(TARGET, 'generated-sources/app')
    shutil.rmtree(out, ignore_errors=True)
    patterns = left_out()
    for base, prefix in ((JAVA, ''), (os.path.join(ROOT, 'stubs'), None)):
        for dirpath, _, files in os.walk(base):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(os.path.join(dirpath, f), base)
                if prefix is not None and is_left_out(rel, patterns):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, f), dest)


def framework_names():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+): flags=0x40000000', dump))


def rewrite_res(src, dest, fw):
    """Copies an AAR's res/ with the rewrites aapt 1 and the API 29 framework need."""
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*/*.xml')):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
    for name, value in macros.items():
        while value.startswith('@macro/'):
            value = macros[value[7:]]
        macros[name] = value
    for dirpath, _, files in os.walk(src):
        folder = os.path.basename(dirpath)
        api = re.search(r'-v(\d+)', folder)
        if api and int(api.group(1)) > 29:
            continue
        for f in files:
            path = os.path.join(dirpath, f)
            target = os.path.join(dest, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy2(path, target)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'<id name=', '<item type="id" name=', text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            if folder.startswith('values'):
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                # items and styleable entries that the API 29 framework lacks
                text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: m.group(0) if 'attr/' + m.group(1) in fw else '', text)
                text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                              lambda m: m.group(0) if 'attr/' + m.group(1) in fw else '', text)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: m.group(0) if 'attr/' + m.group(1) in fw else '', text)
            # references to framework resources that API 29 lacks
            text = re.sub(r'\s*<item name="[^"]+"[^>]*>[?@]android:(\w+)/([\w.]+)</item>',
                          lambda m: m.group(0) if m.group(1) + '/' + m.group(2) in fw else '', text)
            text = re.sub(r'(\s+)([\w:]+)="[?@]android:(\w+)/([\w.]+)"',
                          lambda m: m.group(0) if m.group(3) + '/' + m.group(4) in fw else
                          (m.group(1) + 'parent=""' if m.group(2) == 'parent' else ''), text)
            text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
            open(target, 'w', encoding='utf-8').write(text)


def unpack_aars(fw):
    classes = os.path.join(TARGET, 'classes')
    res_dirs = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars/*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        stamp = os.path.join(out, '.done')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(os.path.join(out, 'raw'))
            for jar in [os.path.join(out, 'raw/classes.jar')] + glob.glob(os.path.join(out, 'raw/libs/*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/versions')])
            if os.path.isdir(os.path.join(out, 'raw/res')):
                rewrite_res(os.path.join(out, 'raw/res'), os.path.join(out, 'res'), fw)
            open(stamp, 'w').close()
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    return res_dirs


def first_commit_pins():
    """(type, name) -> value from the first commit's R files (they stay out of the build)."""
    pins = {}
    for path in glob.glob(os.path.join(JAVA, '**/R.java'), recursive=True) + \
            glob.glob(os.path.join(JAVA, '**/R$*.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        rtype = None
        m = re.search(r'R\$(\w+)\.java$', path)
        for line in text.splitlines():
            c = re.search(r'class (?:R\$)?(\w+)', line)
            if c and c.group(1) != 'R':
                rtype = c.group(1)
            elif m:
                rtype = m.group(1)
            f = re.search(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if f and rtype and rtype not in UNPINNED:
                pins[(rtype, f.group(1))] = int(f.group(2), 0)
    return pins


def declared(res_dirs):
    names = set()
    for res in res_dirs:
        for dirpath, _, files in os.walk(res):
            folder = os.path.basename(dirpath)
            for f in files:
                if folder.startswith('values'):
                    text = open(os.path.join(dirpath, f), encoding='utf-8').read()
                    for tag, attrs in re.findall(r'<(\w[\w-]*)\s([^>]*?name="[^"]+"[^>]*)>', text):
                        name = re.search(r'\bname="([^"]+)"', attrs).group(1)
                        kind = re.search(r'\btype="(\w+)"', attrs)
                        rtype = kind.group(1) if tag == 'item' and kind else {
                            'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable',
                            'enum': 'id', 'flag': 'id'}.get(tag, tag)
                        names.add((rtype, name.replace('.', '_')))
                    for name in re.findall(r'"@\+id/([\w.]+)"', text):
                        names.add(('id', name))
                else:
                    names.add((folder.split('-')[0], f.split('.')[0]))
                    if f.endswith('.xml'):
                        text = open(os.path.join(dirpath, f), encoding='utf-8', errors='replace').read()
                        for name in re.findall(r'"@\+id/([\w.]+)"', text):
                            names.add(('id', name))
    return names


def read_symbols(path):
    symbols = {}
    for line in open(path):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        symbols[(rtype, name)] = (kind, value)
    return symbols


def write_r(package, names, symbols, out):
    lines = ['package %s;' % package, '', 'public final class R {']
    by_type = {}
    symbols = dict(symbols)
    for key in names:
        # a styleable index for an android: attr API 29 lacks (android:lStar) reads the
        # library's own attr of that name, which the entry keeps
        own = (key[0], key[1].replace('_android_', '_', 1))
        if key not in symbols and key[0] == 'styleable' and own in symbols:
            symbols[key] = symbols[own]
        if key in symbols:
            by_type.setdefault(key[0], []).append(key[1])
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for name in sorted(by_type[rtype]):
            kind, value = symbols[(rtype, name)]
            lines.append('    public static final %s %s = %s;' % (kind, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def run_aapt(res_dirs):
    pins = first_commit_pins()
    app_res = os.path.join(ROOT, 'src/main/res')
    all_res = [app_res] + res_dirs
    have = declared(all_res)
    pin_dir = os.path.join(TARGET, 'res-pins')
    os.makedirs(os.path.join(pin_dir, 'values'), exist_ok=True)
    with open(os.path.join(pin_dir, 'values/public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (rtype, name), value in sorted(pins.items(), key=lambda x: x[1]):
            if (rtype, name) in have:
                # aapt 1 checks the pins before it reads the ids that layouts declare
                if rtype == 'id':
                    f.write('  <item type="id" name="%s"/>\n' % name)
                f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (rtype, name, value))
        f.write('</resources>\n')
    r_out = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    symbols_dir = os.path.join(TARGET, 'symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', os.path.join(TARGET, 'resources.ap_'), '-m', '-J', r_out, '--output-text-symbols', symbols_dir,
           '--extra-packages', ':'.join(R_PACKAGES), '-S', pin_dir]
    for res in all_res:
        if os.path.isdir(res):
            cmd += ['-S', res]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.exit('aapt failed:\n' + result.stderr[-20000:])
    symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    wrong = ['%s/%s: first commit 0x%08x, aapt %s' % (t, n, v, symbols[(t, n)][1])
             for (t, n), v in pins.items() if (t, n) in symbols and int(symbols[(t, n)][1], 0) != v]
    if wrong:
        sys.exit('pinned resource ids differ:\n' + '\n'.join(wrong[:50]))
    done = {APP_PACKAGE} | set(R_PACKAGES)
    for res in res_dirs:
        raw = os.path.join(os.path.dirname(res), 'raw')
        manifest = open(os.path.join(raw, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if package in done or not os.path.exists(os.path.join(raw, 'R.txt')):
            continue
        done.add(package)
        write_r(package, read_symbols(os.path.join(raw, 'R.txt')).keys(), symbols, r_out)
    return symbols


def main():
    copy_sources()
    fw = framework_names()
    res_dirs = unpack_aars(fw)
    run_aapt(res_dirs)
    config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
