#!/usr/bin/env python3
"""Build step run by the pom before compiling.

1. Links the files that sources.txt (and any extra list) names from src/main/java into
   BUILD/selected-src, so that the compilers see exactly the listed files.
2. Unpacks each AAR's classes into BUILD/classes (main) or BUILD/test-classes (test only).
3. Rewrites each AAR's res/ into a form that Debian's aapt accepts, then runs aapt to make R
   for the app and every library package, and the resource package Robolectric loads (with the
   app's and the AARs' assets).
4. Writes com/android/tools/test_config.properties for Robolectric.

usage: prepare.py PROJECT_DIR BUILD_DIR FRAMEWORK_RES_APK [EXTRA_LISTS]
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

project, build, framework = sys.argv[1:4]
extra = sys.argv[4] if len(sys.argv) > 4 else ''
SRC = os.path.join(project, 'src/main/java')
APP_PACKAGE = 'com.upromania.galdenor'


def ant_regex(pattern):
    out, i = '', 0
    while i < len(pattern):
        c = pattern[i]
        if pattern.startswith('**/', i):
            out += '(?:.*/)?'; i += 3; continue
        if pattern.startswith('**', i):
            out += '.*'; i += 2; continue
        out += '[^/]*' if c == '*' else '[^/]' if c == '?' else re.escape(c)
        i += 1
    return re.compile(out + '$')


def select_sources():
    lists = [os.path.join(project, 'sources.txt')] + [p for p in extra.split(',') if p.strip()]
    patterns = []
    for path in lists:
        if not os.path.exists(path):
            continue
        for line in open(path, encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                patterns.append(line)
    files = []
    for root, _, names in os.walk(SRC):
        for n in names:
            files.append(os.path.relpath(os.path.join(root, n), SRC))
    plain = set(p for p in patterns if not any(c in p for c in '*?'))
    regexes = [ant_regex(p) for p in patterns if p not in plain]
    chosen = [f for f in files if f in plain or any(r.match(f) for r in regexes)]
    missing = plain - set(files)
    for m in sorted(missing):
        print('prepare: listed file not found: ' + m)
    out = os.path.join(build, 'selected-src')
    shutil.rmtree(out, ignore_errors=True)
    for f in chosen:
        dst = os.path.join(out, f)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(SRC, f), dst)
    os.makedirs(out, exist_ok=True)
    print('prepare: %d source files selected' % len(chosen))


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        inner = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for n in inner:
            tmp = os.path.join(build, 'tmp.jar')
            with open(tmp, 'wb') as f:
                f.write(z.read(n))
            with zipfile.ZipFile(tmp) as j:
                for m in j.namelist():
                    if m.endswith('.class') or (not m.endswith('/') and not m.startswith('META-INF/')):
                        j.extract(m, dest)
                    elif m.startswith('META-INF/') and m.endswith('.kotlin_module'):
                        # Kotlin finds top-level functions through these; keep one per AAR
                        out = os.path.join(dest, 'META-INF', os.path.basename(aar) + '-' + os.path.basename(m))
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, 'wb') as f:
                            f.write(j.read(m))
            os.remove(tmp)


def aar_package(z):
    try:
        m = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml'))
        return m.group(1).decode() if m else None
    except KeyError:
        return None


# ---- resources -------------------------------------------------------------------------------
NS = {'android': 'http://schemas.android.com/apk/res/android',
      'tools': 'http://schemas.android.com/tools',
      'app': 'http://schemas.android.com/apk/res-auto',
      'xliff': 'urn:oasis:names:tc:xliff:document:1.2',
      'aapt': 'http://schemas.android.com/aapt'}
for k, v in NS.items():
    ET.register_namespace(k, v)
ANDROID = '{%s}' % NS['android']


def framework_attrs():
    cache = os.path.join(build, 'framework-attrs.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'android:attr/([\w.]+)', out)))
        open(cache, 'w').write('\n'.join(names))
    return set(open(cache).read().split())


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return bool(m and int(m.group(1)) > 29)


class ResFixer:
    """Rewrites library resources into what aapt 10 accepts."""

    def __init__(self, fattrs):
        self.fattrs = fattrs
        self.attrs = set()      # attributes already defined with a format
        self.macros = {}
        self.defined = {}       # attribute -> its first definition with a format, in any library
        # android:lStar is newer than aapt's platform: a local attribute of that name keeps the
        # styleable's field (ColorStateListItem_android_lStar) that the libraries read.
        self.defined['android_lStar'] = ET.Element('attr', {'name': 'android_lStar', 'format': 'float'})
        self.fractions = set()  # percent dimens, turned into fractions

    def known_android(self, name):
        return name in self.fattrs

    def collect_macros(self, res):
        vdir = os.path.join(res, 'values')
        if not os.path.isdir(vdir):
            return
        for f in os.listdir(vdir):
            try:
                root = ET.parse(os.path.join(vdir, f)).getroot()
            except ET.ParseError:
                continue
            for e in root.findall('macro'):
                self.macros[e.get('name')] = (e.text or '').strip()
            for e in root.iter('attr'):
                if (e.get('format') is not None or len(e) > 0) and e.get('name') not in self.defined:
                    self.defined[e.get('name')] = e
            for e in root:
                if (e.tag == 'dimen' or e.get('type') == 'dimen') and (e.text or '').strip().endswith('%'):
                    self.fractions.add(e.get('name'))

    def subst(self, text):
        if text and '@macro/' in text:
            for _ in range(5):
                text = re.sub(r'@macro/([\w.]+)', lambda m: self.macros.get(m.group(1), m.group(0)), text)
        if text and '@dimen/' in text:
            text = re.sub(r'@dimen/([\w.]+)', lambda m: ('@fraction/' if m.group(1) in self.fractions
                                                          else '@dimen/') + m.group(1), text)
        return text

    def fix_attr(self, e, in_styleable):
        name = e.get('name')
        if name == 'android:lStar':
            e.set('name', 'android_lStar'); name = 'android_lStar'
        if name.startswith('android:'):
            for a in ('format',):
                e.attrib.pop(a, None)
            for c in list(e):
                e.remove(c)
            return self.known_android(name[8:])
        # Each attribute is defined once, in the file that write_defs makes and aapt reads first;
        # every other mention only names it.
        for a in [a for a in e.attrib if a != 'name']:
            e.attrib.pop(a)
        for c in list(e):
            e.remove(c)
        return True

    def write_defs(self, out):
        root = ET.Element('resources')
        for name, d in sorted(self.defined.items()):
            if name in self.attrs or name.startswith('android:'):
                continue
            e = ET.SubElement(root, 'attr', dict(d.attrib))
            for c in d:
                e.append(c)
        os.makedirs(os.path.join(out, 'values'), exist_ok=True)
        ET.ElementTree(root).write(os.path.join(out, 'values/attrs.xml'), encoding='utf-8', xml_declaration=True)

    def fix_values(self, path, out):
        tree = ET.parse(path)
        root = tree.getroot()
        for e in list(root):
            tag = e.tag
            if tag in ('macro', 'public', 'public-group', 'staging-public-group', 'staging-public-group-final',
                       'overlayable', 'eat-comment'):
                root.remove(e); continue
            if tag == 'id':
                e.tag = 'item'; e.set('type', 'id'); e.text = None
            if tag == 'attr':
                if e.get('name') in self.defined or not self.fix_attr(e, False):
                    root.remove(e)
                continue
            if tag == 'declare-styleable':
                seen = set()
                for a in list(e):
                    n = a.get('name')
                    if a.tag != 'attr' or n in seen or not self.fix_attr(a, True):
                        e.remove(a)
                    else:
                        seen.add(a.get('name'))
                continue
            if tag == 'style':
                for it in list(e):
                    n = it.get('name', '')
                    if n.startswith('android:') and not self.known_android(n[8:]):
                        e.remove(it); continue
                    it.text = self.subst(it.text)
                p = e.get('parent')
                if p:
                    e.set('parent', self.subst(p))
                continue
            if e.get('name') in self.fractions and (tag == 'dimen' or e.get('type') == 'dimen'):
                e.tag = 'item'; e.set('type', 'fraction'); e.attrib.pop('format', None)
            e.text = self.subst(e.text)
        tree.write(out, encoding='utf-8', xml_declaration=True)

    def fix_xml(self, path, out, layout):
        text = open(path, encoding='utf-8', errors='replace').read()
        text = self.subst(text)
        if layout:
            text = re.sub(r'"@id/', '"@+id/', text)

        def drop(m):
            return '' if not self.known_android(m.group(1)) else m.group(0)
        text = re.sub(r'\sandroid:([\w]+)="[^"]*"', drop, text)
        open(out, 'w', encoding='utf-8').write(text)

    def fix_res(self, res, out):
        for folder in sorted(os.listdir(res)):
            src = os.path.join(res, folder)
            if not os.path.isdir(src) or too_new(folder):
                continue
            dst = os.path.join(out, folder)
            os.makedirs(dst, exist_ok=True)
            kind = folder.split('-')[0]
            for f in sorted(os.listdir(src)):
                s, d = os.path.join(src, f), os.path.join(dst, f)
                if kind == 'values' and f.endswith('.xml'):
                    self.fix_values(s, d)
                elif f.endswith('.xml') and kind != 'raw':
                    self.fix_xml(s, d, kind == 'layout')
                else:
                    shutil.copy(s, d)


def resources(aars):
    fixed_root = os.path.join(build, 'aar-res')
    stamp = os.path.join(build, 'aar-res.stamp')
    fixer = ResFixer(framework_attrs())
    # The app's own attributes are defined first: a library's definition of one is dropped.
    app_res = os.path.join(project, 'src/main/res')
    for root, _, names in os.walk(app_res):
        for n in names:
            if n.endswith('.xml') and os.path.basename(root).startswith('values'):
                text = open(os.path.join(root, n), encoding='utf-8').read()
                fixer.attrs.update(re.findall(r'<attr\s+name="([\w.]+)"\s+format=', text))
    key = hashlib.sha1(('\n'.join(sorted(aars) + sorted(fixer.attrs)) + open(__file__).read()).encode()).hexdigest()
    libs = []   # (package, res dir, raw dir)
    fresh = not (os.path.exists(stamp) and open(stamp).read() == key)
    if fresh:
        shutil.rmtree(fixed_root, ignore_errors=True)
    for aar in sorted(aars):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            pkg = aar_package(z)
            if not pkg:
                continue
            res_names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            raw = os.path.join(build, 'aar-raw', name)
            out = os.path.join(fixed_root, name)
            if fresh and res_names:
                shutil.rmtree(raw, ignore_errors=True)
                for n in res_names:
                    z.extract(n, raw)
            libs.append((pkg, out if res_names else None, raw))
    if fresh:
        for pkg, out, raw in libs:
            if out:
                fixer.collect_macros(os.path.join(raw, 'res'))
        for pkg, out, raw in libs:
            if out:
                fixer.fix_res(os.path.join(raw, 'res'), out)
        fixer.write_defs(os.path.join(fixed_root, 'zz-attr-defs'))
        open(stamp, 'w').write(key)
    gen = os.path.join(build, 'generated-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted(set(p for p, _, _ in libs if p != APP_PACKAGE))
    apk = os.path.join(build, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(project, 'src/main/AndroidManifest.xml'),
           '-I', framework, '-J', gen, '-F', apk,
           '-S', os.path.join(project, 'src/main/res')]
    for _, out, _ in libs:
        if out:
            cmd += ['-S', out]
    cmd += ['-S', os.path.join(fixed_root, 'zz-attr-defs')]   # aapt reads the last folder first
    # The app's assets and the libraries' (an APK holds both; libphonenumber reads its metadata so).
    assets = os.path.join(build, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    if os.path.isdir(os.path.join(project, 'src/main/assets')):
        shutil.copytree(os.path.join(project, 'src/main/assets'), assets)
    for aar in sorted(aars):
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                target = os.path.join(assets, n[len('assets/'):])
                if n.startswith('assets/') and not n.endswith('/') and not os.path.exists(target):
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    open(target, 'wb').write(z.read(n))
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('prepare: aapt failed')
    cfg = os.path.join(build, 'test-config/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(project, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_resources=%s\n' % os.path.join(project, 'src/main/res'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def classes():
    main_dir = os.path.join(build, 'aars/main')
    test_dir = os.path.join(build, 'aars/test')
    main = sorted(os.path.join(main_dir, f) for f in os.listdir(main_dir)) if os.path.isdir(main_dir) else []
    names = set(os.path.basename(a) for a in main)
    test = sorted(os.path.join(test_dir, f) for f in os.listdir(test_dir)
                  if f not in names) if os.path.isdir(test_dir) else []
    for aars, dest, tag in ((main, os.path.join(build, 'classes'), 'main'),
                            (test, os.path.join(build, 'test-classes'), 'test')):
        stamp = os.path.join(build, 'aar-classes-%s.stamp' % tag)
        key = 'kotlin_module\n' + '\n'.join(os.path.basename(a) for a in aars)
        if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(dest):
            continue
        os.makedirs(dest, exist_ok=True)
        for a in aars:
            unpack_classes(a, dest)
        open(stamp, 'w').write(key)
    return main


os.makedirs(build, exist_ok=True)
select_sources()
resources(classes())
