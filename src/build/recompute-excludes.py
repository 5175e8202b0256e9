#!/usr/bin/env python3
"""Recomputes pom.xml's <exclude> and <testExclude> lists: compiles every Java file of src/main/java with stubs/ and
the generated R (javac without -sourcepath), drops the files with errors and repeats until none are left; then the
same for src/test/java against that output. Run from the project root after `mvn -B -o generate-sources kotlin:compile@compile`
(it needs target/generated-sources/android-r, and the AAR and Kotlin classes in target/classes). Writes pom.xml in place."""
import glob, os, re, subprocess, sys, tempfile


def classpath(scope):
    out = os.path.join(tempfile.mkdtemp(), 'cp.txt')
    subprocess.run(['mvn', '-B', '-o', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + out,
                    '-DincludeScope=' + scope], check=True)
    return open(out).read().strip()


def fixpoint(files, extra, cp, out):
    excluded = set()
    while True:
        included = [f for f in files if f not in excluded]
        args = os.path.join(out, 'args')
        open(args, 'w').write('\n'.join(included + extra))
        r = subprocess.run(['javac', '-nowarn', '-proc:none', '-implicit:none', '-Xmaxerrs', '100000', '-encoding',
                            'UTF-8', '-d', os.path.join(out, 'classes'), '-cp', cp, '@' + args],
                           capture_output=True, text=True)
        bad = {m.group(1) for m in re.finditer(r'^(\S+?\.java):\d+: error', r.stderr, re.M)} & set(included)
        if r.returncode == 0 or not bad:
            if r.returncode != 0:
                sys.exit('javac failed outside the files it may leave out:\n' + r.stderr[:3000])
            return sorted(excluded)
        excluded |= bad


def replace(pom, tag, entries, prefix):
    block = ''.join('                <%s>%s</%s>\n' % (tag, e[len(prefix):], tag) for e in entries)
    return re.sub(r'(<%ss>\n)(?:\s*<%s>[^<]*</%s>\n)*' % (tag, tag, tag), lambda m: m.group(1) + block, pom)


def main():
    work = tempfile.mkdtemp()
    main_cp = classpath('compile') + ':target/classes'
    sources = sorted(glob.glob('src/main/java/**/*.java', recursive=True))
    extra = glob.glob('target/generated-sources/android-r/**/*.java', recursive=True) + \
        glob.glob('stubs/**/*.java', recursive=True)
    main_excl = fixpoint(sources, extra, main_cp, work)
    tests = sorted(glob.glob('src/test/java/**/*.java', recursive=True))
    test_work = tempfile.mkdtemp()
    test_excl = fixpoint(tests, [], classpath('test') + ':target/classes:' + os.path.join(work, 'classes'), test_work)
    pom = open('pom.xml').read()
    pom = replace(pom, 'exclude', main_excl, 'src/main/java/')
    pom = replace(pom, 'testExclude', test_excl, 'src/test/java/')
    open('pom.xml', 'w').write(pom)
    print('main: %d compile, %d left out; tests: %d left out' % (len(sources) - len(main_excl), len(main_excl),
                                                                 len(test_excl)))


if __name__ == '__main__':
    main()
