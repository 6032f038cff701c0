/*
 * Maps integer codes to drawable resource ids. getAmenityIcon handles amenity codes and
 * getGuestIcon handles guest codes, and each returns a fixed fallback drawable for any code it
 * does not list.
 */
package app.helpers

import br.com.drarerio.R

class AmenityIcons {
    /**
     * The functions live in the companion object, so callers use AmenityIcons.getAmenityIcon(code)
     * without creating an instance.
     */
    companion object {
        /**
         * Returns an R.drawable id, not a Drawable, so the caller still has to load it through
         * resources. The 45 codes are listed out of numeric order, which does not matter because
         * each branch is a distinct constant. Unlisted values such as 3, 4, 7 or a negative code
         * reach the else branch and get ic_attribute_others.
         */
        fun getAmenityIcon(amenityCode: Int): Int {
            return when (amenityCode) {
                1 -> R.drawable.ic_attribute_food
                2 -> R.drawable.ic_attribute_drinks
                6 -> R.drawable.ic_attribute_internet
                9 -> R.drawable.ic_attribute_piscina
                10 -> R.drawable.ic_attribute_translado
                15 -> R.drawable.ic_attribute_academia
                12 -> R.drawable.ic_attribute_carro
                5 -> R.drawable.ic_attribute_ingresso
                8 -> R.drawable.ic_attribute_passagem_aerea
                17 -> R.drawable.ic_attribute_passagem_rodoviaria
                19 -> R.drawable.ic_attribute_lock
                22 -> R.drawable.ic_attribute_festa
                24 -> R.drawable.ic_attribute_sauna
                11 -> R.drawable.ic_attribute_vista_para_o_mar
                25 -> R.drawable.ic_attribute_travel_insurance
                26 -> R.drawable.ic_attribute_sun
                29 -> R.drawable.ic_attribute_permitido_animais
                30 -> R.drawable.ic_attribute_crianca_gratis
                34 -> R.drawable.ic_attribute_passeio_a_cavalo
                13 -> R.drawable.ic_attribute_citytour
                35 -> R.drawable.ic_attribute_passeio_barco
                36 -> R.drawable.ic_attribute_calendar_day
                28 -> R.drawable.ic_attribute_passagem_trem
                37 -> R.drawable.ic_attribute_ride
                23 -> R.drawable.ic_attribute_touristic_guide
                38 -> R.drawable.ic_attribute_churrasqueira
                39 -> R.drawable.ic_attribute_salao_de_jogos
                57 -> R.drawable.ic_attribute_ofuro
                58 -> R.drawable.ic_attribute_hidromassagem
                40 -> R.drawable.ic_attribute_book
                42 -> R.drawable.ic_attribute_cafe_colonial
                50 -> R.drawable.ic_attribute_show
                56 -> R.drawable.ic_attribute_fazendinha
                52 -> R.drawable.ic_attribute_course
                49 -> R.drawable.ic_attribute_massagem
                44 -> R.drawable.ic_attribute_recreacao
                63 -> R.drawable.ic_attribute_pensao_completa
                59 -> R.drawable.ic_attribute_pensao_completa_com_bebidas
                61 -> R.drawable.ic_attribute_playground
                51 -> R.drawable.ic_attribute_aguas_termais
                55 -> R.drawable.ic_attribute_esportes_radicais
                41 -> R.drawable.ic_attribute_spa
                46 -> R.drawable.ic_attribute_cassino
                31 -> R.drawable.ic_attribute_acessibilidade
                // 116 is the only code above 63. There is no range rule, so each new code needs
                // its own branch here.
                116 -> R.drawable.ic_attribute_hoteis
                else -> R.drawable.ic_attribute_others
            }
        }

        /**
         * Uses the same pattern for guest codes 1 to 5, while 0, 6 or any other value yields
         * ic_check_room_24dp. For example, getGuestIcon(3) returns ic_children and getGuestIcon(7)
         * returns the fallback.
         */
        fun getGuestIcon(iconId: Int): Int {
            return when (iconId) {
                2 -> R.drawable.ic_adult
                3 -> R.drawable.ic_children
                4 -> R.drawable.ic_meal
                5 -> R.drawable.ic_bed
                1 -> R.drawable.ic_wifi
                else -> R.drawable.ic_check_room_24dp
            }
        }
    }
}
