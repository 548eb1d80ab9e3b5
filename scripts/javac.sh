#!/usr/bin/env bash
# Java compile of the build (run by the pom after Kotlin; $1 = target dir).
# The first commit holds Dagger's generated *_Factory, *_MembersInjector and *Module_Provide*Factory
# classes. Dagger (2.15, the version whose components call them as they are) would write them again
# for every @Module and @Inject class it processes, so round 1 runs Dagger over every Java source but
# those generated files, the modules they were generated for and the components whose Dagger* class is
# committed: javac finds these on the source path, as Dagger finds classes of another compilation.
# Round 2 compiles whatever round 1 did not reach, without annotation processing.
set -euo pipefail
T=$(realpath -m "$1")
cd "$(dirname "$0")/.."
roots=("$T/src" stubs "$T/generated-sources/r")
cp="$T/classes:$(cat "$T/classpath.txt")"
proc=$(ls "$T"/processor/*.jar | paste -sd:)
gen="$T/generated-sources/dagger"
rm -rf "$gen"; mkdir -p "$gen" "$T/classes"
all="$T/javac-all.txt"; r1="$T/javac-round1.txt"; r2="$T/javac-round2.txt"
find "${roots[@]}" -name '*.java' | sort > "$all"
python3 - "$all" "$r1" "$r2" <<'EOF'
import os, re, sys
files = open(sys.argv[1]).read().split()
names = {os.path.basename(f)[:-5] for f in files}
byname = {}
for f in files:
    byname.setdefault(os.path.dirname(f), set()).add(os.path.basename(f)[:-5])
r1, r2 = [], []
for f in files:
    d, n = os.path.dirname(f), os.path.basename(f)[:-5]
    sib = byname[d]
    out = (n.endswith('_Factory') or n.endswith('_MembersInjector')
           or any(s.startswith(n + '_Provide') and s.endswith('Factory') for s in sib)
           or (d.endswith('/component') and 'Dagger' + n in sib))
    (r2 if out else r1).append(f)
open(sys.argv[2], 'w').write(''.join(f + '\n' for f in r1))
open(sys.argv[3], 'w').write(''.join(f + '\n' for f in r2))
EOF
sp=$(IFS=:; echo "${roots[*]}")
opts=(-J-Xmx5g -XDshould-stop.ifError=FLOW -encoding UTF-8 -source 1.8 -target 1.8 -nowarn -Xmaxerrs 100000 -d "$T/classes" -cp "$cp")
run() {
  local log=$1; shift
  set +e; javac "$@" > "$log" 2>&1; local rc=$?; set -e
  grep -v -e '^Note:' -e 'warning: \[options\]' -e '^[0-9]* warnings*$' "$log" >&2 || true
  return $rc
}
run "$T/javac-round1.log" "${opts[@]}" -processorpath "$proc" -s "$gen" -sourcepath "$sp" -implicit:class @"$r1" \
  || { echo "javac round 1 failed" >&2; exit 1; }
[ ! -s "$r2" ] || run "$T/javac-round2.log" "${opts[@]}" -proc:none -sourcepath "$sp" @"$r2" \
  || { echo "javac round 2 failed" >&2; exit 1; }
