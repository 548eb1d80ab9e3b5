#!/usr/bin/env bash
# Kotlin compile of the build (run by the pom before javac; $1 = target dir): kotlinc 1.9.24 over every
# .kt source, reading the Java sources of the same roots, with the parcelize plugin.
set -euo pipefail
T=$(realpath -m "$1")
cd "$(dirname "$0")/.."
K="$T/kotlinc"
roots=("$T/src" stubs "$T/generated-sources/r")
out="$T/kotlin-classes"
rm -rf "$out"; mkdir -p "$out" "$T/classes"
find "${roots[@]}" -name '*.kt' | sort > "$T/kotlin-sources.txt"
[ -s "$T/kotlin-sources.txt" ] || exit 0
java -Xmx4g -cp "$(ls "$K"/*.jar | grep -v parcelize | paste -sd:)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 1.8 -nowarn \
  -opt-in=androidx.paging.ExperimentalPagingApi -Xnullability-annotations=@android.annotation:warn \
  -Xplugin="$(ls "$K"/kotlin-parcelize-compiler-*.jar)" \
  -cp "$T/classes:$(cat "$T/classpath.txt")" -d "$out" @"$T/kotlin-sources.txt" "${roots[@]}"
# kotlinc leaves its own output directory off the class path, so the classes join the others afterwards.
cp -r "$out"/. "$T/classes"/
