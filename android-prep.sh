#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin:copy-dependencies has put every AAR under
# target/aar/<scope>/.  It
#   1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes
#      (compile/runtime scope) or target/test-classes (test scope), so javac,
#      kotlinc and surefire all see them;
#   2. runs Debian's aapt over src/main/res + every AAR's res/ to write R.java
#      for the app package and for every library package (--extra-packages),
#      plus a binary resource table (target/aapt/resources.ap_);
#   3. writes target/aapt/AndroidManifest.xml: src/main's manifest plus the
#      <activity> entries of test-scope AARs that name no resource (what
#      androidx.compose.ui:ui-test-manifest is for: androidx.activity.ComponentActivity,
#      needed by createComposeRule() / createAndroidComposeRule<ComponentActivity>());
#   4. writes com/android/tools/test_config.properties so Robolectric loads
#      that resource table and manifest (binary resources mode, the default).
#   5. lays out target/src-main: links to every file under src/main/java except those that
#      README.md lists between its build-excludes markers (a path ending in / stands for a
#      folder), so that the build compiles the files that compile so far.
# usage: android-prep.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$1
build=$2
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || {
  echo "android-prep.sh: needs Debian's aapt and $fw: apt-get install -y aapt android-framework-res" >&2
  exit 1
}
x=$build/aar-x
rm -rf "$x" "$build/generated-sources/aapt" "$build/aapt"
mkdir -p "$x" "$build/classes" "$build/test-classes" "$build/generated-sources/aapt" "$build/aapt"

res_args=(-S "$base/src/main/res")
pkgs=()
test_acts=""
for f in "$build"/aar/*/*.aar; do
  [ -e "$f" ] || continue
  scope=$(basename "$(dirname "$f")")
  d=$x/$scope/$(basename "$f" .aar)
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  dest=$build/classes
  [ "$scope" = test ] && dest=$build/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  if [ "$scope" = test ] && [ -f "$d/AndroidManifest.xml" ]; then
    # activities a test AAR declares for the test APK (ui-test-manifest), unless they name its own resources (@android: ones are fine)
    lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    test_acts+=$(LIB=$lib perl -0777 -ne 'while (/(<activity\b(?:[^>]*?\/>|.*?<\/activity>))/gs) { my $a = $1; next if $a =~ /"\@(?!android:)/;
      $a =~ s/\s+/ /g; $a =~ s/android:name="\./android:name="$ENV{LIB}./; print "$a\n" }' "$d/AndroidManifest.xml")$'\n'
  fi
  if [ "$scope" != test ]; then
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt (v1) does not know the <id name=".."/> shorthand that newer AARs ship
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
      # ...nor android:lStar (API 31), absent from Debian's framework-res.apk (API 29)
      { grep -rlZ 'android:lStar' "$d/res" || true; } | xargs -0 -r sed -i -e '/<attr name="android:lStar"\/>/d' -e 's/ android:lStar="[^"]*"//g'
      res_args+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  fi
done
# the manifest aapt compiles into resources.ap_ (Robolectric reads the one in there):
# src/main's plus the test AARs' activities not declared there
merged=$build/aapt/AndroidManifest.xml
acts=""
while IFS= read -r line; do
  n=$(printf '%s' "$line" | sed -n 's/.*android:name="\([^"]*\)".*/\1/p' | head -1)
  grep -q "android:name=\"$n\"" "$base/src/main/AndroidManifest.xml" || acts+="$line"$'\n'
done < <(printf '%s' "$test_acts" | grep .)
ACTS=$acts perl -0777 -pe 's#</application>#$ENV{ACTS}</application>#' "$base/src/main/AndroidManifest.xml" > "$merged"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$merged" \
  -I "$fw" "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$build/generated-sources/aapt" \
  -F "$build/aapt/resources.ap_"

mkdir -p "$build/test-classes/com/android/tools"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$build/aapt/resources.ap_
android_merged_manifest=$merged
android_custom_package=$pkg
EOF

src=$build/src-main
rm -rf "$src"
mkdir -p "$src"
excludes=$(sed -n '/<!-- build-excludes -->/,/<!-- \/build-excludes -->/p' "$base/README.md" | grep -o '`src/main/java/[^`]*`' | tr -d '`' || true)
(cd "$base" && find src/main/java -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do
  skip=
  for e in $excludes; do
    case $e in
      */) [ "${f#"$e"}" != "$f" ] && skip=1 ;;
      *) [ "$f" = "$e" ] && skip=1 ;;
    esac
    [ -n "$skip" ] && break
  done
  [ -n "$skip" ] && continue
  mkdir -p "$src/$(dirname "${f#src/main/java/}")"
  ln -s "$base/$f" "$src/${f#src/main/java/}"
done
