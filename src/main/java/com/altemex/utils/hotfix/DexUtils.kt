/*
 * Patches class loading at runtime by building dex Element entries from patch dex files and
 * placing them in front of the app class loader's internal dexElements array. Because lookup walks
 * that array in order, classes in the patch are found before same-named classes in the installed
 * app. loadAndReplaceDex takes explicit files and builds the elements with loadDex, which chooses
 * an internal factory method by API level. hotfix scans a directory and builds the elements by
 * creating a DexClassLoader for each file and copying its elements. Both overwrite the field with
 * a new array, and classes already loaded before the call are not affected.
 */
package com.altemex.utils.hotfix

import android.content.Context
import android.os.Build
import com.altemex.utils.ReflectUtils
import dalvik.system.DexClassLoader
import java.io.File
import java.lang.reflect.Field

/**
 * Dex 文件替换工具
 */
object DexUtils {

    /**
     * 加载并替换 Dex，完成热修复工作
     */
    @JvmStatic
    fun loadAndReplaceDex(context: Context, dexFiles: MutableList<File>, optimizedDirectory: File) {
        val classLoader = context.classLoader
        // The !! throws if the class loader's pathList field holds null.
        val pathList = ReflectUtils.getFieldValue(classLoader::class.java, "pathList", classLoader)!!
        val dexElementsField: Field = ReflectUtils.getField(pathList, "dexElements")
        // 原 dexElements 数组
        val dexElements: Array<Any> = dexElementsField.get(pathList) as Array<Any>
        // 自定义 dexElements 数组
        val fixDexElements = loadDex(classLoader, pathList, dexFiles, optimizedDirectory)
        // 复制原 dexElements
        val newDexElements = java.lang.reflect.Array.newInstance(dexElements.javaClass.componentType as Class<*>, dexElements.size + fixDexElements.size) as Array<Any>
        // The patch elements go first, e.g. 2 patch elements and 3 originals give [p0, p1, o0, o1,
        // o2]. The new array uses the original component type, so the field accepts it.
        System.arraycopy(fixDexElements, 0, newDexElements, 0, fixDexElements.size)
        System.arraycopy(dexElements, 0, newDexElements, fixDexElements.size, dexElements.size)
        // 更新 dexElements 数组
        dexElementsField.set(pathList, newDexElements)
    }

    /**
     * 同样是加载并替换 Dex，完成热修复工作
     */
    @JvmStatic
    fun hotfix(context: Context, fixFileDir: File) {
        // Returns if the directory is missing, empty or cannot be listed, because listFiles() then
        // returns null.
        if (!fixFileDir.exists()) return
        if (fixFileDir.listFiles().isNullOrEmpty()) return
        val listFiles = fixFileDir.listFiles()!!
        val fileList = ArrayList<File>()
        for (file in listFiles) {
            // Only regular files named like classes.dex or classes2.dex are taken.
            if (file.isFile && file.name.startsWith("classes") && file.name.endsWith(".dex")) {
                fileList.add(file)
            }
        }
        if (fileList.isEmpty()) return
        val classLoader = context.classLoader
        // The same Field object is reused to read pathList from each DexClassLoader, which works
        // only because both loaders are instances of the class that declares the field.
        val dexPathListField = ReflectUtils.getField(classLoader::class.java, "pathList")
        val pathList = dexPathListField.get(classLoader)!!
        val dexElementsField: Field = ReflectUtils.getField(pathList, "dexElements")
        val dexElements: Array<Any> = dexElementsField.get(pathList) as Array<Any>
        // Optimized dex output goes into an optimizedDirectory subfolder of the patch directory,
        // which is created if absent.
        if (!File(fixFileDir, "optimizedDirectory").exists()) File(fixFileDir, "optimizedDirectory").mkdir()
        val dexElementList = ArrayList<Any>()
        for (dexFile in fileList) {
            // Each DexClassLoader is parented to the app loader and is used only to produce the
            // Element entries for one patch file.
            val dexClassLoader = DexClassLoader(dexFile.absolutePath, File(fixFileDir, "optimizedDirectory").absolutePath, null, classLoader)
            val dexPathList = dexPathListField.get(dexClassLoader)!!
            val dexElementsList: List<Any> = (dexElementsField.get(dexPathList) as Array<Any>).toMutableList()
            dexElementList.addAll(dexElementsList)
        }
        // 自定义 dexElements 数组
        val fixDexElements: Array<Any> = dexElementList.toTypedArray()
        // 复制原 dexElements
        val newDexElements = java.lang.reflect.Array.newInstance(dexElements.javaClass.componentType as Class<*>, dexElements.size + fixDexElements.size) as Array<Any>
        val length = fixDexElements.size
        for (i in newDexElements.indices)
            // This uses the same order as loadAndReplaceDex, copied one element at a time: with
            // length 2, index 1 takes fixDexElements[1] and index 3 takes dexElements[1].
            java.lang.reflect.Array.set(newDexElements, i, if (i < length) java.lang.reflect.Array.get(fixDexElements, i) else java.lang.reflect.Array.get(dexElements, i - length))
        // 更新 dexElements 数组
        dexElementsField.set(pathList, newDexElements)
    }

    /**
     * 动态加载 Dex
     */
    @JvmStatic
    fun loadDex(classLoader: ClassLoader, pathList: Any, dexFiles: MutableList<File>, optimizedDirectory: File): Array<Any> {
        // Picks the factory method by API level. P and N call makeDexElements with a class loader
        // argument, M calls makePathElements, KitKat through L call makeDexElements with three
        // arguments, and older APIs use two. invoke(null, ...) means each method is called as a
        // static method.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                val makeDexElements = ReflectUtils.getMethod(pathList, "makeDexElements", List::class.java, File::class.java, List::class.java, ClassLoader::class.java)
                makeDexElements.invoke(null, dexFiles, optimizedDirectory, ArrayList<File>(), classLoader) as Array<Any>
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                val makePathElements = ReflectUtils.getMethod(pathList, "makeDexElements", List::class.java, File::class.java, List::class.java, ClassLoader::class.java)
                makePathElements.invoke(null, dexFiles, optimizedDirectory, ArrayList<File>(), classLoader) as Array<Any>
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val makePathElements = ReflectUtils.getMethod(pathList, "makePathElements", List::class.java, File::class.java, List::class.java)
                makePathElements.invoke(null, dexFiles, optimizedDirectory, ArrayList<File>()) as Array<Any>
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                val makePathElements = ReflectUtils.getMethod(pathList, "makeDexElements", List::class.java, File::class.java, List::class.java)
                makePathElements.invoke(null, dexFiles, optimizedDirectory, ArrayList<File>()) as Array<Any>
            }
            else -> {
                val makePathElements = ReflectUtils.getMethod(pathList, "makeDexElements", List::class.java, File::class.java)
                makePathElements.invoke(null, dexFiles, optimizedDirectory) as Array<Any>
            }
        }
    }
}
