// Android side of the Maven build, run by gmavenplus in the initialize phase.
// 1. Resolves the Android libraries named in the pom's android.dependencies (and android.test.dependencies)
//    as Gradle would: by each module's Gradle metadata where it has one (Kotlin multiplatform roots hand on
//    to their -android or -jvm variant, AARs named as jars are found), else by its POM; the highest version
//    asked wins, and android.versions pins one version per group.
// 2. Unpacks each AAR: classes.jar (and libs/*.jar) go on the class paths, res/ is linked by aapt.
// 3. Runs Debian's aapt2: R for the app and for every library package, and the resource APK that
//    Robolectric loads (named in com/android/tools/test_config.properties). The resource ids that the
//    first commit's androidx/recyclerview/R.java writes as numbers are pinned (--stable-ids).
import groovy.json.JsonSlurper
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as Coordinate
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

def build = new File(project.build.directory)
def base = project.basedir
new File(project.properties['included.src']).deleteDir()
project.addCompileSourceRoot(new File(base, 'stubs').path)

RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def lines = { String key -> (project.properties[key] ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') } }
def pins = lines('android.versions').collectEntries { def (g, v) = it.split(':'); [(g): v] }

def fetch = { String g, String a, String v, String ext ->
    try {
        system.resolveArtifact(repoSession, new ArtifactRequest(new Coordinate(g, a, '', ext, v), repos, null)).artifact.file
    } catch (Exception ignored) {
        null
    }
}
def cleanVersion = { String v -> v?.replaceAll(/^[\[(]([^,\])]*).*$/, '$1') }

// The variant that an Android app's runtime class path takes from a Gradle module file.
def pickVariant = { List variants ->
    def score = { Map attrs ->
        if (attrs['org.gradle.category'] && attrs['org.gradle.category'] != 'library') return -1
        def usage = attrs['org.gradle.usage']
        if (usage && !(usage in ['java-runtime', 'java-api'])) return -1
        def platform = attrs['org.jetbrains.kotlin.platform.type']
        if (platform && !(platform in ['androidJvm', 'jvm'])) return -1
        if (attrs['org.gradle.jvm.environment'] == 'non-jvm') return -1
        (platform == 'androidJvm' || attrs['org.gradle.jvm.environment'] == 'android' ? 8 : platform == 'jvm' ? 4 : 2) +
                (usage == 'java-runtime' ? 1 : 0) - (attrs.toString().contains('debug') ? 1 : 0)
    }
    variants.findAll { score(it.attributes ?: [:]) >= 0 }.max { score(it.attributes ?: [:]) }
}

// What one module version is: the file to put on the class path (or none), and what it depends on.
def describe = { String g, String a, String v ->
    def moduleFile = fetch(g, a, v, 'module')
    if (moduleFile) {
        def variant = pickVariant(new JsonSlurper().parse(moduleFile).variants)
        if (variant == null) return [file: null, deps: []]
        def at = variant['available-at']
        if (at) return [file: null, deps: [[at.group, at.module, at.version]]]
        def deps = (variant.dependencies ?: []).findAll { it.attributes?.get('org.gradle.category') != 'platform' }
                .collect { [it.group, it.module, cleanVersion(it.version?.strictly ?: it.version?.requires ?: it.version?.prefers)] }
                .findAll { it[2] }
        def name = variant.files ? variant.files[0].url : null
        def file = name ? fetch(g, a, v, name.substring(name.lastIndexOf('.') + 1)) : null
        return [file: file, deps: deps]
    }
    def descriptor = system.readArtifactDescriptor(repoSession,
            new ArtifactDescriptorRequest(new Coordinate(g, a, 'pom', v), repos, null))
    if (descriptor.exceptions) throw new RuntimeException("Cannot resolve $g:$a:$v", descriptor.exceptions[0])
    def deps = descriptor.dependencies.findAll { it.scope in ['compile', 'runtime', ''] && !it.optional }
            .collect { [it.artifact.groupId, it.artifact.artifactId, cleanVersion(it.artifact.version)] }
    [file: fetch(g, a, v, 'aar') ?: fetch(g, a, v, 'jar'), deps: deps]
}

def resolveAndroid = { List<String> roots ->
    def selected = [:]      // group:artifact -> version
    def files = [:]         // group:artifact -> file
    def queue = new ArrayDeque(roots.collect { it.split(':') as List })
    while (!queue.isEmpty()) {
        def (g, a, v) = queue.poll()
        v = pins[g] ?: v
        def key = "$g:$a".toString()
        def current = selected[key]
        if (current && new ComparableVersion(current) >= new ComparableVersion(v)) continue
        selected[key] = v
        def d = describe(g, a, v)
        files[key] = d.file
        d.deps.each { queue.add(it) }
    }
    files.findAll { it.value }.collect { k, f -> [key: k, version: selected[k], file: f] }
}

def jar = new DefaultArtifactHandler('jar')
jar.addedToClasspath = true
jar.extension = 'jar'
jar.language = 'java'
def resDirs = []
def packages = new LinkedHashSet()
// A copy of a library's res/ that Debian's aapt2 (of Android 10's framework) reads: no folders for
// API levels past that framework, <macro> values put where they are used (this aapt2 predates
// macros), and no use of a framework attribute that Android 10 lacks (a styleable keeps its slot for
// it as a library attribute).
def frameworkAttrs = ['aapt', 'dump', 'resources', project.properties['framework.res']].execute().text.readLines()
        .findAll { it.contains('spec resource') && it.contains('flags=0x40000000') }
        .collect { (it =~ /android:attr\/(\w+)/).with { m -> m.find() ? m.group(1) : null } }.findAll() as Set
def known = { String name -> name in frameworkAttrs }
def aaptCopy = { File from, File to ->
    def macros = [:]
    from.eachDirMatch(~/values.*/) { d ->
        d.eachFileMatch(~/.*\.xml/) { f ->
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { all, name, value -> macros[name] = value.trim() }
        }
    }
    def expand = { String text -> text.replaceAll(/@macro\/(\w+)/) { all, name -> macros[name] ?: all } }
    from.eachDir { d ->
        def level = (d.name =~ /-v(\d+)/)
        if (level.find() && level.group(1).toInteger() > 29) return
        d.eachFile { f ->
            def out = new File(to, "$d.name/$f.name")
            out.parentFile.mkdirs()
            if (d.name.startsWith('values') && f.name.endsWith('.xml')) {
                out.text = expand(f.text)
                        .replaceAll(/(?s)<(macro|overlayable|staging-public-group)\b.*?<\/\1>/, '')
                        .replaceAll(/<attr (format="[^"]*" )?name="android:(\w+)"\s*\/>/) { all, format, n ->
                            known(n) ? all : "<attr name=\"android_$n\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>"
                        }
                        .replaceAll(/(?s)<item name="android:(\w+)">.*?<\/item>/) { all, n -> known(n) ? all : '' }
            } else if (f.name.endsWith('.xml')) {
                out.text = expand(f.text).replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> known(n) ? all : '' }
            } else {
                out.bytes = f.bytes
            }
        }
    }
}
def run = { List command, String what ->
    def p = command*.toString().execute()
    def err = new StringBuffer()
    p.consumeProcessErrorStream(err)
    p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("$what failed:\n" + err)
}
def unpack = { String key, String version, File aar ->
    def dir = new File(build, "aars/${key.replace(':', '_')}-$version")
    if (!dir.exists()) {
        def zip = new ZipFile(aar)
        zip.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { it << zip.getInputStream(e) }
        }
        zip.close()
    }
    def res = new File(dir, 'res-aapt')
    def flat = new File(dir, 'res.flata')
    if (!flat.exists() && new File(dir, 'res').isDirectory()) {
        aaptCopy(new File(dir, 'res'), res)
        run(['aapt2', 'compile', '--dir', res, '-o', flat], "aapt2 compile of $key")
    }
    if (flat.exists()) resDirs << flat
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) {
        def m = new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
    ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles() ?: []).toList()).findAll { it.exists() }
}
def present = project.artifacts.collect { "$it.groupId:$it.artifactId".toString() } as Set
def artifacts = new LinkedHashSet(project.artifacts.findAll { it.type != 'aar' })
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    unpack("$a.groupId:$a.artifactId".toString(), a.version, a.file).eachWithIndex { f, i ->
        def c = new org.apache.maven.artifact.DefaultArtifact(a.groupId, i ? "$a.artifactId-lib$i" : a.artifactId, a.version, a.scope, 'jar', null, jar)
        c.file = f
        artifacts << c
    }
}
[compile: 'android.dependencies', test: 'android.test.dependencies'].each { scope, key ->
    resolveAndroid(lines(key)).findAll { !(it.key in present) }.each { lib ->
        present << lib.key
        def (g, a) = lib.key.split(':')
        def jars = lib.file.name.endsWith('.aar') ? unpack(lib.key, lib.version, lib.file) : [lib.file]
        jars.eachWithIndex { f, i ->
            def c = new org.apache.maven.artifact.DefaultArtifact(g, i ? "$a-lib$i" : a, lib.version, scope, 'jar', null, jar)
            c.file = f
            artifacts << c
        }
    }
}
project.resolvedArtifacts = artifacts
new File(build, 'android-classpath.txt').text = artifacts.collect { "$it.groupId:$it.artifactId:$it.version:$it.scope $it.file" }.join('\n')

def gen = new File(build, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
def apk = new File(build, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def assets = new File(base, 'src/main/assets')
def appFlat = new File(build, 'res/app.flata')
appFlat.parentFile.mkdirs()
run(['aapt2', 'compile', '--dir', new File(base, 'src/main/res'), '-o', appFlat], 'aapt2 compile of src/main/res')
// The first commit's androidx/recyclerview/R.java is RecyclerView's R, with the ids written as
// numbers: those resources get exactly those ids, and no second R is made for that package.
def stableIds = new File(build, 'res/stable-ids.txt')
def recyclerR = new File(base, 'src/main/java/androidx/recyclerview/R.java')
def idPins = []
def excludedSources = project.build.plugins.find { it.artifactId == 'maven-resources-plugin' }
        .executions.find { it.id == 'copy-included-sources' }.configuration
        .getChild('resources').getChild('resource').getChild('excludes').children*.value as Set
if (!('androidx/recyclerview/R.java' in excludedSources)) {
    def type = null
    recyclerR.eachLine { line ->
        def t = (line =~ /static final class (\w+)/)
        if (t.find()) type = t.group(1)
        def f = (line =~ /static final int (\w+) = (\d+);/)
        if (type != 'styleable' && f.find()) idPins << "ixvelio.app.remove:$type/${f.group(1)} = 0x${Integer.toHexString(f.group(2).toInteger())}"
    }
    packages.remove('androidx.recyclerview')
}
stableIds.text = idPins.join('\n') + '\n'
def cmd = ['aapt2', 'link', '-o', apk, '-I', project.properties['framework.res'], '--manifest', manifest,
           '--java', gen, '--auto-add-overlay', '--stable-ids', stableIds]
if (assets.isDirectory()) cmd += ['-A', assets]
// Lower priority first: each library, then the app's own resources.
resDirs.each { cmd += ['-R', it] }
cmd += ['-R', appFlat]
packages.remove('ixvelio.app.remove')
if (packages) cmd += ['--extra-packages', packages.join(':')]
run(cmd, 'aapt2 link')
project.addCompileSourceRoot(gen.path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=ixvelio.app.remove
"""
