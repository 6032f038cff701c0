/*
 * Finds every generated view binding class in two packages by listing the compiled class files on
 * the test class path. Each class's static inflate(LayoutInflater, ViewGroup, Boolean) is then
 * called by reflection under an activity themed with AppTheme. Exceptions thrown inside inflate
 * arrive wrapped in InvocationTargetException and are collected with the class name, so one run
 * reports every layout that fails.
 */
package br.com.drarerio.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import br.com.drarerio.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every binding class in the build through its own inflate(), which looks up each view
 * its bind() requires in the app's layouts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    private val packages = listOf("br.com.drarerio.databinding", "br.com.pelnetia.pagedlist.databinding")

    private fun bindingClasses(): List<Class<*>> = packages.flatMap { pkg ->
        val dir = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .map { File(it.toURI()) }
        dir.flatMap { it.listFiles()?.toList().orEmpty() }
            .map { it.name }
            .filter { it.endsWith("Binding.class") }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create(), so theme attributes in the layouts resolve against
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.create().get()
        val classes = bindingClasses()
        val failures = classes.mapNotNull { cls ->
            try {
                val binding = cls.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                ).invoke(null, activity.layoutInflater, null, false)
                val root = binding.javaClass.getMethod("getRoot").invoke(binding) as View?
                if (root == null) "${cls.simpleName}: no root" else null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        // A floor of 100 classes makes the test fail if the scan finds nothing, instead of passing
        // with an empty list.
        assertTrue("no binding classes found", classes.size > 100)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
