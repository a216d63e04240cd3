// Android part of the build, run by gmavenplus before compiling:
// 1. takes each AAR dependency apart under target/aar and puts its classes.jar on the class path in place of the .aar;
// 2. runs Debian's aapt over src/main/res and the AARs' res/ to write R (for the app, hr.petrol.onecharge and each
//    AAR's package) into target/generated-sources/r and the resource apk that Robolectric loads (target/resources.ap_);
// 3. merges src/main/assets and the AARs' assets/ into target/assets, which Robolectric reads.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true

def libraries = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    def jar = new File(dir, 'classes.jar')
    def source = a.file.name.endsWith('.aar') ? a.file : null
    if (source != null && (!jar.exists() || jar.lastModified() < source.lastModified())) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(source).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                if (e.name == 'classes.jar' || e.name == 'R.txt' || e.name == 'AndroidManifest.xml' || e.name.startsWith('res/') || e.name.startsWith('assets/')) {
                    def out = new File(dir, e.name)
                    out.parentFile.mkdirs()
                    out.withOutputStream { os -> os << zip.getInputStream(e) }
                }
            }
        }
        if (!jar.exists()) {
            new java.util.jar.JarOutputStream(new FileOutputStream(jar)).close()
        }
        jar.setLastModified(source.lastModified())
    }
    a.file = jar
    a.artifactHandler = handler
    if (a.scope != 'test') libraries << dir
}

def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def gen = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
gen.mkdirs()
def packages = ['hr.petrol.onecharge'] as LinkedHashSet
def resDirs = [new File(project.basedir, 'src/main/res')]
libraries.each { dir ->
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def m = new File(dir, 'AndroidManifest.xml')
    if (m.exists() && new File(dir, 'R.txt').exists()) {
        def pkg = (m.text =~ /package="([^"]+)"/)
        if (pkg.find()) packages << pkg.group(1)
    }
}
packages.remove('com.nordanex.thor')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', project.properties['framework.res'],
           '-J', gen.path, '-F', apk.path, '--extra-packages', packages.join(':')]
resDirs.each { cmd << '-S'; cmd << it.path }
def assets = new File(target, 'assets')
assets.deleteDir()
([new File(project.basedir, 'src/main/assets')] + libraries.collect { new File(it, 'assets') }).findAll { it.isDirectory() }.each { dir ->
    dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def out = new File(assets, dir.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        out.bytes = f.bytes
    }
}
cmd << '-A'; cmd << assets.path
def proc = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) {
    throw new IllegalStateException("aapt failed:\n" + out + err)
}
project.addCompileSourceRoot(gen.path)
// stand-ins for what the registry does not serve (see README)
project.addCompileSourceRoot(new File(project.basedir, 'stubs/libs').path)
// the stand-in back end, for tests and the start command
project.addTestCompileSourceRoot(new File(project.basedir, 'stubs/server').path)
