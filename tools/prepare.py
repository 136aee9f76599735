#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

1. Stages the sources: src/main/java less the files named in the excludes list, plus stubs/java.
2. Unpacks each AAR dependency's classes (classes.jar, libs/*.jar) into the class output folder.
3. Links src/main/res with every AAR's res through Debian's aapt: R for the app's and the
   libraries' packages, and the resource apk that Robolectric loads.
Usage: prepare.py <project dir> <build dir> <excludes file>
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

OWN_PACKAGES = ['com.evdeno.lelife', 'com.evdeno.common', 'com.evdeno.component', 'com.evdeno.componentui',
                'com.evdeno.feature.ai', 'com.evdeno.feature.device', 'com.evdeno.feature.friend',
                'com.evdeno.feature.health', 'com.evdeno.feature.smgame', 'com.evdeno.feature.sport',
                'com.evdeno.feature.user', 'com.evdeno.module.h5', 'com.evdeno.module.pay']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def read_excludes(path):
    files, dirs = set(), []
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line.endswith('/'):
                dirs.append(line)
            elif line:
                files.add(line)
    return files, dirs


def stage(project, build, excludes):
    files, dirs = read_excludes(excludes)
    out = os.path.join(build, 'staged')
    shutil.rmtree(out, ignore_errors=True)
    for root in ('src/main/java', 'stubs/java'):
        base = os.path.join(project, root)
        for folder, _, names in os.walk(base):
            for name in names:
                rel = os.path.relpath(os.path.join(folder, name), base)
                if root == 'src/main/java' and (rel in files or any(rel.startswith(d) for d in dirs)):
                    continue
                target = os.path.join(out, rel)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copyfile(os.path.join(folder, name), target)
    return out


def unpack_aars(build):
    """Returns [(aar dir, scope)] in Maven's order."""
    result = []
    for path in open(os.path.join(build, 'aars.txt')).read().strip().split(os.pathsep):
        scope = 'test' if '/androidx/test/' in path else 'compile'  # Robolectric's own AARs
        key = os.path.basename(path)[:-4]
        target = os.path.join(build, 'aars', key)
        if not os.path.isdir(target):
            with zipfile.ZipFile(path) as z:
                z.extractall(target + '.tmp')
            os.rename(target + '.tmp', target)
        classes = os.path.join(build, 'test-classes' if scope == 'test' else 'classes')
        marker = os.path.join(build, 'aars', key + '.unpacked')
        result.append((target, scope))
        if os.path.exists(marker):
            continue
        jars = [os.path.join(target, 'classes.jar')]
        libs = os.path.join(target, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if name.endswith('.class') and not name.startswith('META-INF/'):
                            z.extract(name, classes)
        open(marker, 'w').close()
    return result


def fixed_res(aar, build):
    """A copy of an AAR's res that this aapt reads: older spellings for four newer forms."""
    src = os.path.join(aar, 'res')
    if not os.path.isdir(src):
        return None
    out = os.path.join(build, 'res-fixed', os.path.basename(aar))
    if os.path.isdir(out):
        return out
    for folder, _, names in os.walk(src):
        for name in names:
            path = os.path.join(folder, name)
            target = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if name.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
                if '/values' not in folder:
                    text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                open(target, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(path, target)
    return out


def manifest_package(aar):
    text = open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', text).group(1)


def write_r(staged, pkg, symbols, allowed):
    """Writes R.java for pkg from aapt's R.txt symbols, only the (type, name) pairs in allowed
    (all when allowed is None)."""
    kinds = {}
    for java_type, kind, name, value in symbols:
        if allowed is None or (kind, name) in allowed:
            kinds.setdefault(kind, []).append('        public static final %s %s = %s;\n' % (java_type, name, value))
    body = ''.join('    public static final class %s {\n%s    }\n' % (k, ''.join(v)) for k, v in sorted(kinds.items()))
    folder = os.path.join(staged, pkg.replace('.', '/'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8').write(
        'package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))


def link(project, build, aars, staged):
    res_dirs, packages, names = [], list(OWN_PACKAGES), {}
    for aar, scope in aars:
        if scope == 'test':
            continue
        fixed = fixed_res(aar, build)
        if fixed:
            res_dirs.append(fixed)
        rtxt = os.path.join(aar, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = manifest_package(aar)
            if pkg not in packages:
                packages.append(pkg)
            entries = names.setdefault(pkg, set())
            for line in open(rtxt, encoding='utf-8'):
                parts = line.split()
                if len(parts) >= 3:
                    entries.add((parts[1], parts[2]))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(project, 'src/main/AndroidManifest.xml')]
    if os.path.isdir(os.path.join(project, 'src/main/res')):
        cmd += ['-S', os.path.join(project, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    gen = os.path.join(build, 'r')
    cmd += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', gen, '-F', os.path.join(build, 'resources.ap_')]
    os.makedirs(gen, exist_ok=True)
    subprocess.run(cmd, check=True)
    symbols = []
    for line in open(os.path.join(gen, 'R.txt'), encoding='utf-8'):
        java_type, kind, name, value = line.rstrip('\n').split(' ', 3)
        symbols.append((java_type, kind, name, value))
    for pkg in packages:
        write_r(staged, pkg, symbols, names.get(pkg))


def main():
    project, build, excludes = sys.argv[1:4]
    os.makedirs(build, exist_ok=True)
    staged = stage(project, build, excludes)
    aars = unpack_aars(build)
    link(project, build, aars, staged)


if __name__ == '__main__':
    main()
