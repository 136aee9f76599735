#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

1. Stages the sources: src/main/java less the files named in the excludes list, plus stubs/java.
2. Unpacks each AAR dependency's classes (classes.jar, libs/*.jar) into the class output folder.
3. Links src/main/res with every AAR's res through Debian's aapt: R for the app's and the
   libraries' packages, and the resource apk that Robolectric loads.
Usage: prepare.py <project dir> <build dir> <excludes file>
"""
import os, re, shutil, struct, subprocess, sys, zipfile

OWN_PACKAGES = ['com.evdeno.lelife', 'com.evdeno.common', 'com.evdeno.component', 'com.evdeno.componentui',
                'com.evdeno.feature.ai', 'com.evdeno.feature.device', 'com.evdeno.feature.friend',
                'com.evdeno.feature.health', 'com.evdeno.feature.smgame', 'com.evdeno.feature.sport',
                'com.evdeno.feature.user', 'com.evdeno.module.h5', 'com.evdeno.module.pay']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


# Support-library names that some served libraries were compiled against, and the AndroidX classes
# that replace them (what Android's jetifier does in a Gradle build).
JETIFIER = {
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
}
JETIFIER_PREFIXES = {'android/support/annotation/': 'androidx/annotation/', 'android/support/v4/view/': 'androidx/core/view/'}
CONSTANT_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def androidx_name(match):
    name = match.group(0).decode()
    if name in JETIFIER:
        return JETIFIER[name].encode()
    for old, new in JETIFIER_PREFIXES.items():
        if name.startswith(old):
            return (new + name[len(old):]).encode()
    return match.group(0)


def jetify(data):
    """Rewrites a class file's constant pool from support-library names to AndroidX ones."""
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = re.sub(rb'android/support/[A-Za-z0-9_/]+', androidx_name, data[i + 3:i + 3 + length])
            out.append(b'\x01' + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + CONSTANT_SIZES[tag]])
            i += CONSTANT_SIZES[tag]
            n += 1 if tag in (5, 6) else 0
        n += 1
    out.append(data[i:])
    return b''.join(out)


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
                        if name.endswith('.kotlin_module') or name.endswith('.class') and not name.startswith('META-INF/'):
                            data = z.read(name)
                            if not name.startswith(('androidx/', 'android/')):
                                data = jetify(data)
                            os.makedirs(os.path.dirname(os.path.join(classes, name)), exist_ok=True)
                            open(os.path.join(classes, name), 'wb').write(data)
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
